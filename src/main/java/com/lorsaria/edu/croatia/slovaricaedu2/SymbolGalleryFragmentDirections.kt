/*
 * Builds the gallery-to-editor action, putting the symbol id under "symbolId" so
 * SymbolEditorFragmentArgs.fromBundle reads it back. Calling the factory without an id sends -1,
 * the same value the editor gets for a missing key.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import android.os.Bundle
import androidx.navigation.NavDirections
import com.lorsaria.edu.croatia.slovaricaedu.R

class SymbolGalleryFragmentDirections private constructor() {
  /**
   * Private, so callers only ever see it as NavDirections through the companion factory.
   */
  private data class ActionSymbolGalleryToSymbolEditorFragment(
    val symbolId: Long = -1L
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_symbolGallery_to_symbolEditorFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putLong("symbolId", this.symbolId)
      return result
    }
  }

  companion object {
    fun actionSymbolGalleryToSymbolEditorFragment(symbolId: Long = -1L): NavDirections =
        ActionSymbolGalleryToSymbolEditorFragment(symbolId)
  }
}
