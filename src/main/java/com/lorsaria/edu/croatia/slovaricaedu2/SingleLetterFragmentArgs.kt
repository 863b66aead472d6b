/*
 * Turns the single required string argument chosenLetter into a Bundle and back. toBundle writes
 * it under the key "chosenLetter" and fromBundle reads that same key, so the two must keep the key
 * identical.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import android.os.Bundle
import androidx.navigation.NavArgs

data class SingleLetterFragmentArgs(
        val chosenLetter: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("chosenLetter", this.chosenLetter)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SingleLetterFragmentArgs {
            // Setting the class loader before reading lets the bundle resolve its contents with
            // this app's classes.
            bundle.classLoader = SingleLetterFragmentArgs::class.java.classLoader
            val __chosenLetter : String
            // A missing key and a key holding null are both rejected, each with its own message,
            // so the returned args never hold a null letter.
            if (bundle.containsKey("chosenLetter")) {
                __chosenLetter = bundle.getString("chosenLetter")
                        ?: throw IllegalArgumentException("Argument \"chosenLetter\" is marked as non-null but was passed a null value.")
            } else {
                throw IllegalArgumentException("Required argument \"chosenLetter\" is missing and does not have an android:defaultValue")
            }
            return SingleLetterFragmentArgs(__chosenLetter)
        }
    }
}
