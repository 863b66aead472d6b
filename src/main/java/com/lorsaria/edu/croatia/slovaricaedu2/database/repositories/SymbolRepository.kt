/*
 * Wraps a SymbolDao so that reads come back as LiveData and writes run synchronously. The
 * by-letter query picks the active-only or full DAO query, then narrows the result again in
 * memory. Each write runs its DAO call inside runBlocking, which blocks the calling thread until
 * the call returns, so writes are meant for worker threads.
 */
package com.lorsaria.edu.croatia.slovaricaedu2.database.repositories

import androidx.annotation.WorkerThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

import com.lorsaria.edu.croatia.slovaricaedu2.database.daos.SymbolDao
import com.lorsaria.edu.croatia.slovaricaedu2.database.entities.Symbol
import com.lorsaria.edu.croatia.slovaricaedu2.util.SlovaricaUtil

import kotlinx.coroutines.runBlocking

class SymbolRepository(private val symbolDao: SymbolDao) {

    fun getSymbolsByLetter(letter: String, filterByActive: Boolean) : LiveData<List<Symbol>> {
        val source = if (filterByActive)
            symbolDao.getActiveSymbolsByLetter(letter)
        else
            symbolDao.getSymbolsByLetter(letter)
        // The map re-runs on every emission of source, keeping only symbols for which
        // SlovaricaUtil.startWithLetter(letter, name) holds, whichever query was chosen.
        return Transformations.map(source) { originalList -> originalList.filter { SlovaricaUtil.startWithLetter(letter, it.name) } }

    }
    fun getAllActiveSymbols() : LiveData<List<Symbol>>{
        return symbolDao.getAllActiveSymbols()
    }
    /**
     * Passes straight through, so callers must already be inside a coroutine.
     */
    suspend fun getSymbolsBlocking() = symbolDao.getSymbolsBlocking()

    @WorkerThread
    fun update(symbols: List<Symbol>){
        // runBlocking lets a non-suspending caller wait for the DAO write to finish.
        runBlocking{
            symbolDao.update(symbols)
        }

    }
    fun getSymbolById(id: Long) : LiveData<Symbol>{
        return symbolDao.getSymbolById(id)
    }
    @WorkerThread
    fun update(symbol: Symbol){
        runBlocking {
            symbolDao.update(symbol)
        }
    }
    @WorkerThread
    fun delete(symbol: Symbol){
        runBlocking {
            symbolDao.deleteSymbol(symbol)
        }
    }
    @WorkerThread
    fun insert(symbol: Symbol){
        runBlocking {
            symbolDao.insert(symbol)
        }
    }



}
