/*
 * Holds the app's letter rules and file layout: it finds the first letter of a word, treating the
 * lowercase digraphs dž, lj and nj as single letters, checks that symbol names start with a listed
 * letter, cycles a fixed palette by position, and builds picture and sound paths under fixed
 * folders, either relative or under the app's private files directory.
 */
package com.lorsaria.edu.croatia.slovaricaedu2.util

import android.content.Context
import androidx.core.content.ContextCompat
import com.lorsaria.edu.croatia.slovaricaedu.R
import java.io.File
import java.util.regex.Pattern

object SlovaricaUtil {
    val colors: Array<Int> = arrayOf(
        R.color.c1_red,
        R.color.c2_blue,
        R.color.c3_orange,
        R.color.c4_green
    )

    fun getColorForPosition(context: Context, position: Int): Int {
        // Position 5 gives 5 % 4 = 1, the blue entry; a remainder of -1 is moved to the first
        // color.
        var index = position % colors.size
        if (index == -1) {
            index = 0
        }
        return ContextCompat.getColor(context, colors[index])
    }

    fun startWithLetter(letter: String, name: String): Boolean {
        // Compared ignoring case, so "A" matches "auto".
        return letter.equals(getLetterFromText(name), true)
    }

    fun getLetterFromText(name: String): String {
        if (name.isEmpty()) return name
        return when {
            // The digraph checks come before the single-character fallback, so "njuška" yields
            // "nj" rather than "n".
            name.startsWith("dž") -> "dž"
            name.startsWith("lj") -> "lj"
            name.startsWith("nj") -> "nj"
            else -> name.substring(0, 1)
        }
    }

    private const val LETTERS = "ABCČĆDDžĐEFGHIJKLLjMNNjOPRSŠTUVZŽ"

    fun validateSymbolName(name: String): Boolean {
        // Inside the character class each letter counts alone, so the pattern only asks that the
        // first character be one of LETTERS in either case; the rest may be anything.
        return name.isNotEmpty() &&
                Pattern.matches(
                    "^[$LETTERS${LETTERS.lowercase()}].*",
                    name
                )
    }

    fun getSymbolPictureFile(context: Context, name: String): File {
        return File(getSymbolPictureFolder(context), name)
    }

    val symbolPictureBasePath = Constants.SYMBOLS_PICTURE_FOLDER

    fun getSymbolPictureFolder(context: Context): File {
        return File(context.filesDir, Constants.SYMBOLS_PICTURE_FOLDER)
    }

    fun getSymbolPictureRelativePath(filename: String): String {
        return Constants.SYMBOLS_PICTURE_FOLDER + "/" + filename
    }

    fun getSymbolSoundRelativePath(filename: String): String {
        return Constants.SYMBOL_SOUND_FOLDER + "/" + filename
    }

    fun getLetterSoundRelativePath(filename: String): String {
        return Constants.LETTER_SOUND_FOLDER + "/" + filename
    }

    val letterSoundBasePath = Constants.LETTER_SOUND_FOLDER
    val symbolSoundBasePath = Constants.SYMBOL_SOUND_FOLDER

    fun getSymbolSoundFolder(context: Context): File {
        return File(context.filesDir, Constants.SYMBOL_SOUND_FOLDER)
    }

    fun getLetterSoundFolder(context: Context): File {
        return File(context.filesDir, Constants.LETTER_SOUND_FOLDER)
    }

    fun getSymbolSoundFile(context: Context, name: String): File {
        return File(getSymbolSoundFolder(context), name)
    }

    private object Constants {
        const val SYMBOLS_PICTURE_FOLDER = "symbols/pictures"
        const val SYMBOL_SOUND_FOLDER = "symbols/sounds"
        const val LETTER_SOUND_FOLDER = "letters/sounds"
    }
}
