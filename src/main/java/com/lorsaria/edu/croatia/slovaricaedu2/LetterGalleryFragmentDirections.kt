/*
 * Builds the navigation request from the letter gallery to the symbol gallery; the companion
 * factory wraps the letter text in a private data class that supplies the action id and arguments.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorsaria.edu.croatia.slovaricaedu.R

class LetterGalleryFragmentDirections private constructor() {
  companion object {
    fun actionLetterGalleryToSymbolGallery(letterText: String): NavDirections =
        ActionLetterGalleryToSymbolGallery(letterText)
  }

  private data class ActionLetterGalleryToSymbolGallery(
    val letterText: String
  ) : NavDirections {
    override fun getArguments(): Bundle {
      val result = Bundle()
      // A new Bundle is built on each call, holding the one string under the key "letterText".
      result.putString("letterText", this.letterText)
      return result
    }

    override fun getActionId(): Int = R.id.action_letterGallery_to_symbolGallery
  }
}
