/*
 * Moves the required letter text in and out of a Bundle under the key "letterText". It has no
 * default: fromBundle throws IllegalArgumentException when the key is missing or holds null, so
 * callers must always supply it.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import android.os.Bundle
import androidx.navigation.NavArgs

data class SymbolGalleryFragmentArgs(
  val letterText: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("letterText", this.letterText)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SymbolGalleryFragmentArgs {
      bundle.setClassLoader(SymbolGalleryFragmentArgs::class.java.classLoader)
      val __letterText : String?
      if (bundle.containsKey("letterText")) {
        __letterText = bundle.getString("letterText")
        // getString returns null for a key stored with a null value, which the non-null property
        // cannot hold.
        if (__letterText == null) {
          throw IllegalArgumentException("Argument \"letterText\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"letterText\" is missing and does not have an android:defaultValue")
      }
      return SymbolGalleryFragmentArgs(__letterText)
    }
  }
}
