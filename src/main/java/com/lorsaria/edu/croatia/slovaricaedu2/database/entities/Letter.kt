package com.lorsaria.edu.croatia.slovaricaedu2.database.entities

/**
 * isActive defaults to true, so new letters start active.
 */
data class Letter (
    var name: String,
    var soundPath: String,
    var isActive: Boolean = true
)
