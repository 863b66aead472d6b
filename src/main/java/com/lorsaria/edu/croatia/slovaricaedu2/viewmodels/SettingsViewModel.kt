/*
 * Keeps the app's text and sound settings in one mutable holder, loaded from private shared
 * preferences when the view model is built. Each change method updates a field of that holder,
 * writes the same value to preferences, and then pushes the holder through the LiveData so
 * observers redraw. Radio-button ids from the settings screen are turned into enum values and
 * back. Callers that need a snapshot get a copy, while observers receive the shared instance
 * itself.
 */
package com.lorsaria.edu.croatia.slovaricaedu2.viewmodels

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import androidx.annotation.IdRes
import androidx.core.content.edit
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorsaria.edu.croatia.slovaricaedu.R

class SettingsViewModel(application: Application) : AndroidViewModel(application) {

    companion object {
        /**
         * Gives the fallback value for every key that has not been stored yet.
         */
        val DEFAULT_TEXT_SETTINGS = SettingsHolder()
        /**
         * The stored string differs from the constant's name, so renaming either one changes which
         * preference entry is read.
         */
        const val LAST_CLEANUP = "SHOULD_CLEANUP_KEY"
        const val CASE_TYPE_KEY = "CASE_TYPE_KEY"
        const val COLOR_TYPE_KEY = "COLOR_TYPE_KEY"
        const val CUSTOM_COLOR_KEY = "CUSTOM_COLOR_KEY"
        const val AUTO_SOUND_PLAY = "AUTO_SOUND_PLAY"
        const val SHOW_TEXT_UNDER_SYMBOL = "SHOW_TEXT_UNDER_SYMBOL"
    }

    /**
     * The preferences file is named with the same string as the case-type key.
     */
    private val sharedPreferences = application.getSharedPreferences(CASE_TYPE_KEY, Context.MODE_PRIVATE)
    private val settingsHolder: SettingsHolder
    private val _settingLiveData: MutableLiveData<SettingsHolder>
    val settingLiveData: LiveData<SettingsHolder>
    var lastCleanup: Long
        private set

    init {
        val caseType = sharedPreferences.getString(CASE_TYPE_KEY, DEFAULT_TEXT_SETTINGS.caseType.name)
        // An unknown stored name, for example one left by a removed enum constant, falls back to
        // the default instead of throwing.
        val caseTypeValue = TextCaseType.values().firstOrNull { it.name == caseType } ?: DEFAULT_TEXT_SETTINGS.caseType
        val colorType = sharedPreferences.getString(COLOR_TYPE_KEY, DEFAULT_TEXT_SETTINGS.colorType.name)
        val colorTypeValue = TextColorType.values().firstOrNull { it.name == colorType } ?: DEFAULT_TEXT_SETTINGS.colorType
        val customColor = sharedPreferences.getInt(CUSTOM_COLOR_KEY, DEFAULT_TEXT_SETTINGS.customColor)

        val showText = sharedPreferences.getBoolean(SHOW_TEXT_UNDER_SYMBOL, DEFAULT_TEXT_SETTINGS.showTextUnderSymbol)
        val autoSound = sharedPreferences.getBoolean(AUTO_SOUND_PLAY, DEFAULT_TEXT_SETTINGS.autoSoundPlay)

        settingsHolder = SettingsHolder(caseTypeValue, colorTypeValue, customColor, showText, autoSound)

        // Observers get the holder right away because the LiveData starts with this value rather
        // than being empty.
        _settingLiveData = MutableLiveData(settingsHolder)
        settingLiveData = _settingLiveData

        // When no cleanup was ever stored, this defaults to the current time. It is read only
        // here, so the value stays the same for the life of this instance.
        lastCleanup = sharedPreferences.getLong(LAST_CLEANUP, System.currentTimeMillis())
    }

    @IdRes
    fun getTextColorRadioButtonChecked(): Int {
        // There is no else branch, so a new enum constant must be added here before the code
        // compiles.
        return when(settingsHolder.colorType) {
            TextColorType.NEGATIVE -> R.id.negative_text_color_setting_button
            TextColorType.COLORED -> R.id.colored_text_color_setting_button
            TextColorType.CUSTOM -> R.id.custom_color_text_setting_button
        }
    }

    fun changeTextColorType(@IdRes radioButton: Int) {
        // Any unrecognised id is stored as COLORED, so the setting is never left unchanged.
        settingsHolder.colorType = when(radioButton) {
            R.id.negative_text_color_setting_button -> TextColorType.NEGATIVE
            R.id.colored_text_color_setting_button -> TextColorType.COLORED
            R.id.custom_color_text_setting_button -> TextColorType.CUSTOM
            else -> TextColorType.COLORED
        }

        val editor = sharedPreferences.edit()
        editor.putString(COLOR_TYPE_KEY, settingsHolder.colorType.name)
        // apply() writes to disk in the background, while the LiveData below updates at once.
        editor.apply()
        emitChanges()
    }

    fun cleanup() {
        Log.d("CLEANING", "azuriram datum ciscenja")
        // Only the stored value changes. lastCleanup keeps the value read in init.
        sharedPreferences.edit {
            putLong(LAST_CLEANUP, System.currentTimeMillis())
        }
    }

    @IdRes
    fun getCaseTypeRadioButtonChecked(): Int {
        return when(settingsHolder.caseType) {
            TextCaseType.LOWER_CASE -> R.id.lowercase_case_type_button
            TextCaseType.UPPER_CASE -> R.id.uppercase_case_type_button
            TextCaseType.CAPITAL_LETTER -> R.id.capital_case_type_button
        }
    }

    fun changeCaseType(@IdRes radioButton: Int) {
        settingsHolder.caseType = when(radioButton) {
            R.id.lowercase_case_type_button -> TextCaseType.LOWER_CASE
            R.id.uppercase_case_type_button -> TextCaseType.UPPER_CASE
            R.id.capital_case_type_button -> TextCaseType.CAPITAL_LETTER
            else -> TextCaseType.UPPER_CASE
        }

        val editor = sharedPreferences.edit()
        editor.putString(CASE_TYPE_KEY, settingsHolder.caseType.name)
        editor.apply()
        emitChanges()
    }

    private fun emitChanges() {
        // LiveData's setValue must run on the main thread. It re-emits the same object, so
        // observers see every field changed so far.
        _settingLiveData.value = settingsHolder
    }

    fun getSettingsHolder(): SettingsHolder {
        // Returns a copy so callers cannot change the shared holder without also writing to
        // preferences.
        return settingsHolder.copy()
    }

    fun changeShowTextUnderSymbol(isChecked: Boolean) {
        settingsHolder.showTextUnderSymbol = isChecked

        val editor = sharedPreferences.edit()
        editor.putBoolean(SHOW_TEXT_UNDER_SYMBOL, isChecked)
        editor.apply()
        emitChanges()
    }

    fun changeCustomColorText(color: Int) {
        settingsHolder.customColor = color

        val editor = sharedPreferences.edit()
        editor.putInt(CUSTOM_COLOR_KEY, settingsHolder.customColor)
        editor.apply()
        emitChanges()
    }

    fun changeAutoSoundPlaySymbol(isChecked: Boolean) {
        settingsHolder.autoSoundPlay = isChecked

        val editor = sharedPreferences.edit()
        editor.putBoolean(AUTO_SOUND_PLAY, isChecked)
        editor.apply()
        emitChanges()
    }

}
