/*
 * Builds the navigation request from the letters screen to the single-letter screen; the companion
 * factory wraps the chosen letter in a private data class that supplies the action id.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorsaria.edu.croatia.slovaricaedu.R

class LettersFragmentDirections private constructor() {
  companion object {
    fun actionLettersFragmentToSingleLetterFragment(chosenLetter: String): NavDirections =
        ActionLettersFragmentToSingleLetterFragment(chosenLetter)
  }

  private data class ActionLettersFragmentToSingleLetterFragment(
    val chosenLetter: String
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The letter travels under the key "chosenLetter" in a new Bundle built on each call.
      result.putString("chosenLetter", this.chosenLetter)
      return result
    }

    override fun getActionId(): Int = R.id.action_lettersFragment_to_singleLetterFragment
  }
}
