/*
 * Room entity for symbol_table rows; id is generated on insert when left at 0, and new symbols
 * start active.
 */
package com.lorsaria.edu.croatia.slovaricaedu2.database.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "symbol_table")
data class Symbol (
    @PrimaryKey(autoGenerate = true)
    var id: Long = 0,
    var name: String,
    var soundPath: String,
    var imagePath: String,
    val isDefault: Boolean,
    var position: Int = 0,
    var isActive: Boolean = true
)
