/*
 * Supplies argument-free NavDirections for the four actions that leave the main destination. Each
 * one wraps only an action ID, so navigate throws if the current destination has no such action in
 * the graph.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorsaria.edu.croatia.slovaricaedu.R

/**
 * The private constructor means these functions are reached only through the companion.
 */
class MainFragmentDirections private constructor() {
    companion object {
        fun actionMainFragmentToLettersFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_lettersFragment)

        fun actionMainFragmentToGameFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_gameFragment)

        fun actionMainFragmentToLetterGalleryFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_letterGalleryFragment)

        fun actionMainFragmentToSettingsFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_mainFragment_to_settingsFragment)
    }
}
