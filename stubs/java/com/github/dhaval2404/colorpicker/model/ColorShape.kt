/*
 * Stand-in for the colour picker library (com.github.dhaval2404:colorpicker), which no registry
 * serves here: the swatch shape, with the one shape the app asks for (its name as the library
 * spells it).
 */
package com.github.dhaval2404.colorpicker.model

enum class ColorShape(val swatch: String) {
    SQAURE("■")
}
