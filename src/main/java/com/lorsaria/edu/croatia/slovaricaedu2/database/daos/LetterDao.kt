/*
 * Declares Room access to letter_table. Both sorted reads order by alphabet_position, one
 * returning a plain list and one returning LiveData that re-emits when the table changes, while
 * getLettersBlocking has no ORDER BY. Writes are suspend functions.
 */
package com.lorsaria.edu.croatia.slovaricaedu2.database.daos

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lorsaria.edu.croatia.slovaricaedu2.database.entities.Letter

@Dao
interface LetterDao {
    @Query("SELECT * FROM letter_table ORDER BY alphabet_position asc")
    fun getAlphabetizedWords(): List<Letter>

    @Query("SELECT * FROM letter_table ORDER BY alphabet_position asc")
    fun getLetters(): LiveData<List<Letter>>

    @Query("SELECT * FROM letter_table where letter = :letterText")
    suspend fun getLetterFromString(letterText: String): Letter

    /**
     * REPLACE lets a letter whose primary key is already stored overwrite the old row instead of
     * failing, and insertAll does the same for each item.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(letter: Letter)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(letters: List<Letter>)

    @Update
    suspend fun update(letter: Letter)

    @Update
    suspend fun update(letters: List<Letter>) {
        letters.forEach {
            update(it)
        }
    }

    @Query("DELETE FROM letter_table")
    suspend fun deleteAll()

    @Query("SELECT * FROM letter_table")
    suspend fun getLettersBlocking(): List<Letter>


}
