/*
 * Builds the navigation request from the single-letter screen to the symbols screen. The companion
 * factory wraps the chosen letter in a private NavDirections, which supplies the action id and a
 * "chosenLetter" bundle entry.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorsaria.edu.croatia.slovaricaedu.R

/**
 * The private constructor leaves the companion factory as the only way to obtain directions.
 */
class SingleLetterFragmentDirections private constructor() {
    private data class ActionSingleLetterFragmentToSymbolsFragment(
            val chosenLetter: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_singleLetterFragment_to_symbolsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("chosenLetter", this.chosenLetter)
            return result
        }
    }

    companion object {
        fun actionSingleLetterFragmentToSymbolsFragment(chosenLetter: String): NavDirections =
                ActionSingleLetterFragmentToSymbolsFragment(chosenLetter)
    }
}
