/*
 * Provides the navigation action from the settings screen to the about screen, as directions with
 * no arguments.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.lorsaria.edu.croatia.slovaricaedu.R

class SettingsFragmentDirections private constructor() {
    companion object {
        fun actionSettingsFragmentToAboutFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_aboutFragment)
    }
}
