/*
 * Lists the three text colouring options a value can take.
 */
package com.lorsaria.edu.croatia.slovaricaedu2.viewmodels

enum class TextColorType {
    COLORED,
    NEGATIVE,
    CUSTOM
}
