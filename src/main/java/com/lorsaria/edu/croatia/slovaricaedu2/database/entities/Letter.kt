package com.lorsaria.edu.croatia.slovaricaedu2.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * isActive defaults to true, so new letters start active. alphabetPosition is generated on insert
 * when it is 0, so letters keep the order they were inserted in.
 */
@Entity(tableName = "letter_table")
data class Letter (
    @ColumnInfo(name = "letter")
    var name: String,
    var soundPath: String,
    var isActive: Boolean = true,
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "alphabet_position")
    var alphabetPosition: Long = 0
)
