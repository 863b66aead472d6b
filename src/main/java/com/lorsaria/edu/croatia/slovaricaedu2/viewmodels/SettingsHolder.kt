/*
 * Holds mutable text-display and sound preferences, defaulting to uppercase colored text, a black
 * custom color, visible text and automatic sound.
 */
package com.lorsaria.edu.croatia.slovaricaedu2.viewmodels

import android.graphics.Color

data class SettingsHolder(

    var caseType: TextCaseType = TextCaseType.UPPER_CASE,

    var colorType: TextColorType = TextColorType.COLORED,

    var customColor: Int = Color.BLACK,

    var showTextUnderSymbol: Boolean = true,

    var autoSoundPlay: Boolean = true
)
