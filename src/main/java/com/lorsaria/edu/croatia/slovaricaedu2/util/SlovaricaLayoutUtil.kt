/*
 * Fits the letter grid to the screen: the item count picks a grid, the available width and height
 * divided by that grid give a square cell size, and the leftover width becomes side margins.
 */
package com.lorsaria.edu.croatia.slovaricaedu2.util

import android.app.Activity
import kotlin.math.min

object SlovaricaLayoutUtil {
    data class Specification(
        val columns: Int,
        val rows: Int
    )

    // Grid (columns x rows) used to lay out the given number of letters
    fun getLettersLayoutSpec(noItems: Int): Specification {
        /**
         * Counts above 20, and zero or negative counts, fall through to the 6 by 5 grid.
         */
        return when (noItems) {
            1 -> Specification(1, 1)
            2 -> Specification(2, 1)
            3 -> Specification(3, 1)
            4 -> Specification(2, 2)
            5, 6 -> Specification(3, 2)
            7, 8 -> Specification(4, 2)
            9, 10, 11, 12 -> Specification(4, 3)
            13, 14, 15 -> Specification(5, 3)
            16, 17, 18, 19, 20 -> Specification(5, 4)
            else -> Specification(6, 5)
        }
    }

    fun getItemDecorationSpacingForLetters(
        activity: Activity,
        noItems: Int
    ): EqualSpacingItemDecoration {
        val perItemSize = getPerItemSizeForLetters(activity, noItems)
        val layoutSpec = getLettersLayoutSpec(noItems)
        val totalSize = layoutSpec.columns * perItemSize
        val screenSpecification = ScreenUtil.getScreenSpecification(activity)
        // Leftover width per column, halved for each side; 1080 wide with 4 cells of 267 gives
        // (1080 - 1068) / 4 / 2 = 1 after integer division.
        val margin = (screenSpecification.width - totalSize) / layoutSpec.columns / 2
        return EqualSpacingItemDecoration(0, margin, margin, 0, 2)
    }

    fun getPerItemSizeForLetters(activity: Activity, noItems: Int): Int {
        val layoutSpec = getLettersLayoutSpec(noItems)
        val screenSpecification = ScreenUtil.getScreenSpecification(activity)
        val widthSize =
            screenSpecification.width.toFloat() / layoutSpec.columns
        val heightSize =
            screenSpecification.heightWithoutActionBar.toFloat() / layoutSpec.rows
        // The smaller side keeps cells square and fitting; 12 items on 1080 by 1800 give a 4 by 3
        // grid, min(270, 600) = 270, and 0.99 of that truncates to 267.
        val maxSize = min(widthSize, heightSize)
        return (maxSize * 0.99f).toInt()
    }

    fun getPerItemSizeForSymbolsGallery(activity: Activity): Int {
        val screenSpecification = ScreenUtil.getScreenSpecification(activity)
        val heightSize = screenSpecification.heightWithoutActionBar.toFloat() / 6
        return heightSize.toInt()
    }
}
