/*
 * Passes each call straight to LetterDao: reads come back from suspend functions or as LiveData,
 * insert suspends, and both update overloads use runBlocking, so they hold the calling thread
 * until the DAO update returns.
 */
package com.lorsaria.edu.croatia.slovaricaedu2.database.repositories

import androidx.lifecycle.LiveData
import com.lorsaria.edu.croatia.slovaricaedu2.database.daos.LetterDao
import com.lorsaria.edu.croatia.slovaricaedu2.database.entities.Letter
import kotlinx.coroutines.runBlocking

class LetterRepository(private val letterDao: LetterDao) {
    suspend fun getLetterFromText(text: String): Letter {
        return letterDao.getLetterFromString(text)
    }

    suspend fun getLettersBlocking(): List<Letter> {
        return letterDao.getLettersBlocking()
    }

    /**
     * Each read of this property calls getLetters again rather than caching one LiveData.
     */
    val letters: LiveData<List<Letter>>
        get() = letterDao.getLetters()

    suspend fun insert(letter: Letter) {
        letterDao.insert(letter)
    }

    fun update(letter: Letter) {
        runBlocking {
            letterDao.update(letter)
        }
    }

    fun update(letters: List<Letter>) {
        runBlocking {
            letterDao.update(letters)
        }
    }

}
