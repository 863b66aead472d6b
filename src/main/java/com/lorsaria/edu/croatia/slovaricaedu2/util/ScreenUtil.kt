/*
 * Measures the activity's display in pixels and subtracts the theme's action bar height, giving
 * the area that the layout helpers fit their grids into.
 */
package com.lorsaria.edu.croatia.slovaricaedu2.util

import android.app.Activity
import android.util.DisplayMetrics
import android.util.TypedValue

object ScreenUtil {
    data class ScreenSpecification(
        val heightWithoutActionBar: Int,
        val width: Int
    )

    fun getScreenSpecification(activity: Activity): ScreenSpecification {
        val displayMetrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(displayMetrics)

        // width & height
        val width = displayMetrics.widthPixels
        val height = displayMetrics.heightPixels

        // Get action bar height
        val typedValue = TypedValue()
        /**
         * The actionBarSize attribute resolves to a resource id, which getDimensionPixelSize then
         * turns into the pixel height subtracted below.
         */
        activity.baseContext.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)
        val actionBarHeight = activity.resources.getDimensionPixelSize(typedValue.resourceId)

        return ScreenSpecification(
            height - actionBarHeight, width
        )
    }
}
