/*
 * Drives the settings screen through the running app: each choice must redraw the letter and
 * symbol previews, be written to shared preferences, and come back checked after the activity is
 * finished and started again. Stored values are read through a fresh SettingsViewModel, so
 * assertions see what was saved rather than the state held on screen. One test follows the
 * information menu item to the about screen and back, and one feeds unknown stored values and
 * unknown button ids to the model to show they fall back to the defaults.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.lorsaria.edu.croatia.slovaricaedu.R
import com.lorsaria.edu.croatia.slovaricaedu2.host.Host
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SettingsViewModel
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.TextCaseType
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.TextColorType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class SettingsTest : AppTest() {

    /** The text shown in a preview placeholder (a letter, or a symbol's name). */
    private fun preview(placeholder: Int, textId: Int): TextView =
        view<ViewGroup>(placeholder).getChildAt(0).findViewById(textId)

    private fun letterA() = preview(R.id.letter_placeholder, R.id.letterText)

    /**
     * A new model on each call reads the saved preferences again instead of reusing the instance
     * behind the screen.
     */
    private fun stored() = SettingsViewModel(context).getSettingsHolder()

    @Test
    fun eachChoiceRedrawsThePreviewsIsSavedAndHoldsAfterARestart() {
        startApp()
        tap<SettingsFragment>(R.id.settings_button)
        // Out of the box the colour choice is the coloured text and the case choice is upper case.
        assertEquals(R.id.colored_text_color_setting_button, view<RadioGroup>(R.id.radioGroup).checkedRadioButtonId)
        assertEquals(R.id.uppercase_case_type_button, view<RadioGroup>(R.id.case_type_radio_group).checkedRadioButtonId)
        // The previews fill in asynchronously, so the test waits for the last symbol preview to
        // carry a name before it reads all six.
        Host.runUntil { view<ViewGroup>(R.id.symbol_placeholderC).getChildAt(0) != null && preview(R.id.symbol_placeholderC, R.id.name).text.isNotEmpty() }
        assertEquals(listOf("A", "B", "C"), listOf(R.id.letter_placeholder, R.id.letter_placeholderB, R.id.letter_placeholderC).map { preview(it, R.id.letterText).text.toString() })
        assertEquals(listOf("ANANAS", "BANANA", "CVIJET"), listOf(R.id.symbol_placeholder, R.id.symbol_placeholderB, R.id.symbol_placeholderC).map { preview(it, R.id.name).text.toString() })
        view<ViewGroup>(R.id.letter_placeholder).getChildAt(0).performClick()
        // Tapping a letter preview plays that letter's sound file.
        assertTrue(played("letters/sounds/slovoa.mp3"))

        view<View>(R.id.lowercase_case_type_button).performClick()
        // Lower case has to reach both kinds of preview: "a" for the letter and "ananas" for the
        // symbol name.
        Host.runUntil { letterA().text.toString() == "a" && preview(R.id.symbol_placeholder, R.id.name).text.toString() == "ananas" }
        assertEquals(TextCaseType.LOWER_CASE, stored().caseType)

        view<View>(R.id.negative_text_color_setting_button).performClick()
        // Negative colouring draws yellow text on a black background.
        Host.runUntil { letterA().currentTextColor == Color.YELLOW }
        assertEquals(Color.BLACK, (letterA().background as ColorDrawable).color)
        assertEquals(TextColorType.NEGATIVE, stored().colorType)

        view<View>(R.id.custom_color_text_setting_button).performClick()
        // The custom choice opens a colour picker of 40 colours with item 10 checked as the
        // current one; choosing item 0 must turn the text #bada55 and save both the type and the
        // colour.
        val picker = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(40, picker.listView.count)
        assertEquals(10, picker.listView.checkedItemPosition)
        picker.listView.performItemClick(null, 0, 0)
        Host.runUntil { letterA().currentTextColor == Color.parseColor("#bada55") }
        assertEquals(listOf(TextColorType.CUSTOM, Color.parseColor("#bada55")), stored().let { listOf(it.colorType, it.customColor) })

        // Turning off the text under symbols hides the name as INVISIBLE, not GONE.
        view<CompoundButton>(R.id.show_text_under_symbol_switch).performClick()
        Host.runUntil { preview(R.id.symbol_placeholder, R.id.name).visibility == View.INVISIBLE }
        view<CompoundButton>(R.id.auto_sound_switch).performClick()
        view<View>(R.id.capital_case_type_button).performClick()
        // Capital case writes a single letter in upper case; the grid later shows "Lj", so only
        // the first character of a digraph is raised.
        Host.runUntil { letterA().text.toString() == "A" }
        // One click on each switch leaves both false, so both switches start switched on.
        assertFalse(stored().showTextUnderSymbol || stored().autoSoundPlay)

        // Finishing and starting the app again proves every choice is restored from storage.
        activity.finish()
        startApp()
        tap<SettingsFragment>(R.id.settings_button)
        assertEquals(R.id.custom_color_text_setting_button, view<RadioGroup>(R.id.radioGroup).checkedRadioButtonId)
        assertEquals(R.id.capital_case_type_button, view<RadioGroup>(R.id.case_type_radio_group).checkedRadioButtonId)
        assertFalse(view<CompoundButton>(R.id.show_text_under_symbol_switch).isChecked)
        assertFalse(view<CompoundButton>(R.id.auto_sound_switch).isChecked)
        pressUp()
        Host.runUntil { screen() is MainFragment }

        tap<LettersFragment>(R.id.letters_button)
        val grid = view<RecyclerView>(R.id.recycler_view)
        // The grid creates holders only as it lays out, so the test waits for position 16, which
        // holds the digraph lj.
        Host.runUntil { grid.findViewHolderForAdapterPosition(16) != null }
        val lj = grid.findViewHolderForAdapterPosition(16)!!.itemView.findViewById<TextView>(R.id.letterText)
        assertEquals("Lj", lj.text.toString())
        // The custom colour applies to the letters grid as well, not only to the previews.
        assertEquals(Color.parseColor("#bada55"), lj.currentTextColor)
    }

    @Test
    fun theInfoItemOpensTheAboutScreenAndUpLeavesEach() {
        startApp()
        tap<SettingsFragment>(R.id.settings_button)
        chooseMenuItem(R.id.action_info)
        Host.runUntil { screen() is AboutFragment }
        // The about screen carries the app name among its visible texts.
        assertTrue(Host.visibleTexts(activity.window.decorView).contains("Slovarica"))
        pressUp()
        Host.runUntil { screen() is SettingsFragment }
        pressUp()
        Host.runUntil { screen() is MainFragment }
    }

    @Test
    fun unknownStoredChoicesFallBackAndEachRadioButtonMapsToItsType() {
        // The test writes into the preferences file that the model reads, named by CASE_TYPE_KEY,
        // storing values that match no case type or colour type.
        context.getSharedPreferences(SettingsViewModel.CASE_TYPE_KEY, 0).edit()
            .putString(SettingsViewModel.CASE_TYPE_KEY, "SMALL_CAPS")
            .putString(SettingsViewModel.COLOR_TYPE_KEY, "RAINBOW")
            .commit()
        val settings = SettingsViewModel(context)
        // Unknown stored strings give the full default settings rather than an error.
        assertEquals(SettingsViewModel.DEFAULT_TEXT_SETTINGS, settings.getSettingsHolder())

        for ((button, type) in listOf(
            R.id.negative_text_color_setting_button to TextColorType.NEGATIVE,
            R.id.custom_color_text_setting_button to TextColorType.CUSTOM,
            R.id.colored_text_color_setting_button to TextColorType.COLORED
        )) {
            // Each radio button id maps to its type, and the type maps back to the same button for
            // the checked state.
            settings.changeTextColorType(button)
            assertEquals(type, settings.getSettingsHolder().colorType)
            assertEquals(button, settings.getTextColorRadioButtonChecked())
        }
        for ((button, type) in listOf(
            R.id.lowercase_case_type_button to TextCaseType.LOWER_CASE,
            R.id.capital_case_type_button to TextCaseType.CAPITAL_LETTER,
            R.id.uppercase_case_type_button to TextCaseType.UPPER_CASE
        )) {
            settings.changeCaseType(button)
            assertEquals(type, settings.getSettingsHolder().caseType)
            assertEquals(button, settings.getCaseTypeRadioButtonChecked())
        }
        settings.changeTextColorType(R.id.negative_text_color_setting_button)
        // An id that is no known radio button resets the choice instead of keeping the previous
        // one: the negative and lower-case choices just made give way to COLORED and UPPER_CASE,
        // and a new model reads those back from storage.
        settings.changeTextColorType(R.id.toolbar)
        settings.changeCaseType(R.id.lowercase_case_type_button)
        settings.changeCaseType(R.id.toolbar)
        assertEquals(listOf(TextColorType.COLORED, TextCaseType.UPPER_CASE), SettingsViewModel(context).getSettingsHolder().let { listOf(it.colorType, it.caseType) })
    }
}
