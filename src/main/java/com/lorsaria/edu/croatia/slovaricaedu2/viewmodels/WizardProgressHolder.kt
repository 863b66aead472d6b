/*
 * Holds mutable wizard state: the current step plus pass flags for image, name and sound.
 */
package com.lorsaria.edu.croatia.slovaricaedu2.viewmodels

data class WizardProgressHolder(
    var currentPosition: Int = 0,
    var isImageOK: Boolean = false,
    var isNameOK: Boolean = false,
    var isSoundOK: Boolean = false
)
