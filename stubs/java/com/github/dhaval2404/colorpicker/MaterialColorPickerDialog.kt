/*
 * Stand-in for the colour picker library (com.github.dhaval2404:colorpicker), which no registry
 * serves here. It has only the members the app calls: a dialog that lists the given colours as
 * swatches, marks the default one and calls the listener with the colour chosen.
 */
package com.github.dhaval2404.colorpicker

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import com.github.dhaval2404.colorpicker.model.ColorShape

class MaterialColorPickerDialog private constructor() {

    class Builder(private val context: Context) {
        private var colors: List<String> = emptyList()
        private var title = 0
        private var shape = ColorShape.SQAURE
        private var defaultColor = 0
        private var listener: ((Int, String) -> Unit)? = null

        fun setColors(colors: List<String>): Builder {
            this.colors = colors
            return this
        }

        fun setTitle(@StringRes title: Int): Builder {
            this.title = title
            return this
        }

        fun setColorShape(shape: ColorShape): Builder {
            this.shape = shape
            return this
        }

        fun setDefaultColor(color: Int): Builder {
            defaultColor = color
            return this
        }

        fun setColorListener(listener: (color: Int, colorHex: String) -> Unit): Builder {
            this.listener = listener
            return this
        }

        /** Each colour is a swatch drawn in it beside its code; a tap picks it and closes. */
        fun show(): AlertDialog {
            val items = colors.map { hex ->
                SpannableString("${shape.swatch} $hex").apply {
                    setSpan(ForegroundColorSpan(Color.parseColor(hex)), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            val checked = colors.indexOfFirst { Color.parseColor(it) == defaultColor }
            return AlertDialog.Builder(context)
                .setTitle(title)
                .setSingleChoiceItems(items.toTypedArray<CharSequence>(), checked) { dialog, which ->
                    listener?.invoke(Color.parseColor(colors[which]), colors[which])
                    dialog.dismiss()
                }
                .show()
        }
    }
}
