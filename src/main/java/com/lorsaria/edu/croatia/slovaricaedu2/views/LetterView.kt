/*
 * Inflates a single letter item and fills it from a Letter plus the display settings held in
 * SettingsHolder. The view is created once in the constructor, and bind may then be called again
 * on the same instance. Each call sets the text case, the text and background colours, and whether
 * a click listener is present.
 */
package com.lorsaria.edu.croatia.slovaricaedu2.views

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.lorsaria.edu.croatia.slovaricaedu.R
import com.lorsaria.edu.croatia.slovaricaedu2.database.entities.Letter
import com.lorsaria.edu.croatia.slovaricaedu2.database.util.SoundUtil
import com.lorsaria.edu.croatia.slovaricaedu2.util.SlovaricaUtil
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SettingsHolder
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.TextCaseType
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.TextColorType

class LetterView(layoutInflater: LayoutInflater, container: ViewGroup?) {

    /**
     * With attachToRoot false, the container only supplies layout parameters, so the caller must
     * add view to a parent itself.
     */
    val view: View = layoutInflater.inflate(R.layout.item_single_letter, container, false)
    private val text: TextView = view.findViewById(R.id.letterText)

    /**
     * By default a click plays the letter's sound. Passing null still installs a listener, so the
     * view stays clickable but the click does nothing.
     */
    fun bind(
        letter: Letter,
        position: Int,
        settingsHolder: SettingsHolder,
        onItemClick: ((Letter) -> Unit)? = { letter -> SoundUtil.playSound(letter.soundPath, view.context) },
        forceOnItemClick: Boolean = false
    ) {
        text.text = when (settingsHolder.caseType) {
            TextCaseType.UPPER_CASE -> letter.name.toUpperCase()
            TextCaseType.LOWER_CASE -> letter.name.toLowerCase()
            // Lowercasing first makes a name such as "LJ" become "Lj" instead of staying "LJ".
            TextCaseType.CAPITAL_LETTER -> letter.name.toLowerCase().capitalize()
        }

        val textColor = when(settingsHolder.colorType) {
            TextColorType.COLORED -> SlovaricaUtil.getColorForPosition(text.context, position)
            TextColorType.NEGATIVE -> Color.YELLOW
            TextColorType.CUSTOM -> settingsHolder.customColor
        }

        // Inactive letters are light grey whatever colour setting is chosen.
        text.setTextColor(if (letter.isActive) textColor else Color.LTGRAY)

        text.setBackgroundColor(
            when(settingsHolder.colorType) {
                TextColorType.NEGATIVE -> Color.BLACK
                else -> Color.TRANSPARENT
            }
        )

        // A listener is only installed for active letters unless forceOnItemClick is set. Setting
        // null removes a listener left by an earlier bind of this view.
        if (letter.isActive || forceOnItemClick)
            view.setOnClickListener { onItemClick?.invoke(letter) }
        else
            view.setOnClickListener(null)
    }
}
