/*
 * Carries the chosenLetter navigation argument to and from a Bundle under the key "chosenLetter";
 * fromBundle is the only path that validates it.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import android.os.Bundle
import androidx.navigation.NavArgs

data class SymbolsFragmentArgs(
  val chosenLetter: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("chosenLetter", this.chosenLetter)
    return result
  }


  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SymbolsFragmentArgs {
      bundle.setClassLoader(SymbolsFragmentArgs::class.java.classLoader)
      // A missing key and a stored null both end in IllegalArgumentException, with different
      // messages, so a returned instance always holds a non-null letter.
      val __chosenLetter : String?
      if (bundle.containsKey("chosenLetter")) {
        __chosenLetter = bundle.getString("chosenLetter")
        if (__chosenLetter == null) {
          throw IllegalArgumentException("Argument \"chosenLetter\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chosenLetter\" is missing and does not have an android:defaultValue")
      }
      return SymbolsFragmentArgs(__chosenLetter)
    }
  }
}
