/*
 * Declares Room access to symbol_table. The active queries keep only rows with is_disabled = 0, so
 * disabled symbols stay stored but are hidden from those LiveData streams, while
 * getSymbolsByLetter and getSymbolsBlocking return them too.
 */
package com.lorsaria.edu.croatia.slovaricaedu2.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lorsaria.edu.croatia.slovaricaedu2.database.entities.Symbol

@Dao
interface SymbolDao {

    @Query("SELECT * FROM symbol_table WHERE is_disabled = 0 ORDER BY id")
    fun getAllActiveSymbols(): LiveData<List<Symbol>>

    /**
     * There is no ORDER BY here, so the order of a letter's symbols is whatever SQLite returns,
     * unlike getAllActiveSymbols, which sorts by id.
     */
    @Query("SELECT * FROM symbol_table WHERE parent_letter = :letter and is_disabled = 0")
    fun getActiveSymbolsByLetter(letter: String): LiveData<List<Symbol>>

    @Query("SELECT * FROM symbol_table WHERE parent_letter = :letter")
    fun getSymbolsByLetter(letter: String): LiveData<List<Symbol>>

    @Query("SELECT * FROM symbol_table WHERE id = :id")
    fun getSymbolById(id: Long): LiveData<Symbol>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(symbol: Symbol)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(symbols: List<Symbol>)

    @Query("DELETE FROM symbol_table")
    suspend fun deleteAll()

    @Update
    suspend fun update(symbol: Symbol)

    @Update
    suspend fun update(symbols: List<Symbol>) {
        symbols.forEach {
            update(it)
        }
    }

    /**
     * Room matches the row to delete by the entity's primary key.
     */
    @Delete
    suspend fun deleteSymbol(symbol: Symbol)

    @Query("SELECT * FROM symbol_table")
    suspend fun getSymbolsBlocking(): List<Symbol>
}
