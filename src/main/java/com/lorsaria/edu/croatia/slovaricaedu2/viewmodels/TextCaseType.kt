/*
 * Lists the three text casing options a value can take.
 */
package com.lorsaria.edu.croatia.slovaricaedu2.viewmodels

enum class TextCaseType {
    UPPER_CASE,
    LOWER_CASE,
    CAPITAL_LETTER
}
