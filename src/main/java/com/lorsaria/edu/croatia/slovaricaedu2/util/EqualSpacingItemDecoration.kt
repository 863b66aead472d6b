package com.lorsaria.edu.croatia.slovaricaedu2.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives every item the same spacing: [left] and [right] beside it, [top] and [bottom] above and
 * below. [displayMode] 0 keeps only the horizontal spacing, 1 only the vertical, 2 (a grid) all.
 */
class EqualSpacingItemDecoration(
    private val top: Int,
    private val left: Int,
    private val right: Int,
    private val bottom: Int,
    private val displayMode: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        when (displayMode) {
            0 -> outRect.set(left, 0, right, 0)
            1 -> outRect.set(0, top, 0, bottom)
            else -> outRect.set(left, top, right, bottom)
        }
    }
}
