/*
 * Moves an optional symbol id in and out of a Bundle under the key "symbolId". When that key is
 * absent, -1 is used, both here and as the constructor default.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import android.os.Bundle
import androidx.navigation.NavArgs

data class SymbolEditorFragmentArgs(
  val symbolId: Long = -1L
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putLong("symbolId", this.symbolId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SymbolEditorFragmentArgs {
      bundle.setClassLoader(SymbolEditorFragmentArgs::class.java.classLoader)
      val __symbolId : Long
      // Only a missing key falls back to -1; a present key is read as stored.
      if (bundle.containsKey("symbolId")) {
        __symbolId = bundle.getLong("symbolId")
      } else {
        __symbolId = -1L
      }
      return SymbolEditorFragmentArgs(__symbolId)
    }
  }
}
