/*
 * Holds the alphabet letters and their symbols for the UI on top of two Room repositories, and
 * keeps sorted, filtered caches for fast lookups. Each emission from the letter repository passes
 * through the switchMap in init, which sorts the letters in Croatian order, rebuilds the
 * active-letter list and its three maps, then re-emits the list. Lookups fall back to the default
 * letter "A" or index 0 when a key is missing. Updates go straight to the repositories, while
 * insert and cleanup run as IO coroutines on the view model scope.
 */
package com.lorsaria.edu.croatia.slovaricaedu2.viewmodels

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.lorsaria.edu.croatia.slovaricaedu2.database.SlovaricaRoomDatabase
import com.lorsaria.edu.croatia.slovaricaedu2.database.entities.Letter
import com.lorsaria.edu.croatia.slovaricaedu2.database.entities.Symbol
import com.lorsaria.edu.croatia.slovaricaedu2.database.repositories.LetterRepository
import com.lorsaria.edu.croatia.slovaricaedu2.database.repositories.SymbolRepository
import com.lorsaria.edu.croatia.slovaricaedu2.util.SlovaricaUtil
import java.io.File
import java.text.Collator
import java.util.Collections
import java.util.LinkedHashMap
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * View Model to keep a reference to the letter and symbol repositories and
 * an up-to-date list of all letters.
 */

class SlovaricaViewModel(application: Application) : AndroidViewModel(application) {

    // Used for a local cache so we can use random access as needed.
    var lettersList = listOf<Letter>()
        private set

    /**
     * Every letter from the last emission, active or not, in Croatian order; only initLetters
     * replaces it.
     */
    var allLettersList = listOf<Letter>()
        private set

    /**
     * These three maps are cleared and refilled together by filterLetterList, so key i here always
     * matches lettersList[i], the reverse map gives i back, and the name map returns the same
     * letter.
     */
    private val lettersIdToLetterMap = LinkedHashMap<Int, Letter>()
    private val lettersLetterToIdMap = LinkedHashMap<Letter, Int>()
    private val lettersStringToLetterMap = LinkedHashMap<String, Letter>()

    val selectedLetterText = MutableLiveData(DEFAULT_LETTER)

    // Repositories
    val letterRepository: LetterRepository
    val symbolRepository: SymbolRepository

    val databaseStatus: MutableLiveData<SlovaricaRoomDatabase.Status>

    // Letters from the repository; every emission refreshes the local caches.
    val letters: LiveData<List<Letter>>

    companion object {
        const val TAG = "SlovaricaViewModel"
        const val DEFAULT_INDEX = 0
        const val DEFAULT_LETTER = "A"
        const val soundPath = "letters/sounds/slovoa.mp3"
        val defaultLetter = Letter(DEFAULT_LETTER, soundPath)
        const val CLEAN_TAG = "CLEANING"

    }


    init {
        // Initialize the repositories with their corresponding DAOs.
        // The database is given the ViewModelScope to run its work in.
        val db = SlovaricaRoomDatabase.getDatabase(application, viewModelScope)
        letterRepository = LetterRepository(db.letterDao())
        symbolRepository = SymbolRepository(db.symbolDao())

        databaseStatus = db.status

        // The caches are refreshed as a side effect before observers see the list, and the
        // switchMap only subscribes to the repository while letters has an active observer. Each
        // emission is wrapped in a new MutableLiveData holding the same list that initLetters has
        // just sorted.
        letters = Transformations.switchMap(letterRepository.letters) {
            initLetters(it)
            filterLetterList()
            MutableLiveData<List<Letter>>(it)
        }
    }


    // Getters for caching

    fun findLetterById(id: Int): Letter {
        // The key is a position in the filtered active list, not a database id: with active
        // letters [A, B, C], 2 gives C and 5 gives the default letter.
        return lettersIdToLetterMap[id] ?: defaultLetter
    }

    fun findIdByLetter(letter: Letter): Int {
        // Relies on Letter equality; an inactive or unknown letter returns 0, the same index as
        // the first active letter.
        return lettersLetterToIdMap[letter] ?: DEFAULT_INDEX
    }

    fun findLetterByName(name: String): Letter {
        return lettersStringToLetterMap[name] ?: defaultLetter
    }

    fun findLetterFromAll(name: String): Letter {
        // A linear, case-insensitive search that also reaches inactive letters, unlike
        // findLetterByName, which matches the exact name among active ones.
        return allLettersList.firstOrNull { letter -> letter.name.equals(name, ignoreCase = true) }
            ?: defaultLetter
    }

    // Update operations

    fun updateLetter(letter: Letter) {
        letterRepository.update(letter)
    }

    fun updateSymbol(symbol: Symbol) {
        symbolRepository.update(symbol)
    }

    fun updateSymbols(symbols: List<Symbol>) {
        symbolRepository.update(symbols)
    }

    fun updateSymbolOrder(symbols: List<Symbol>) {

        // Positions follow list order, so [X, Y, Z] are stored as 0, 1 and 2 in a single update.
        symbols.forEachIndexed { index, symbol ->
            symbol.position = index
        }

        symbolRepository.update(symbols)

    }

    fun updateLetters(letters: List<Letter>, isActive: Boolean) {
        // The passed Letter objects are changed in memory before they are persisted.
        letters.forEach { letter -> letter.isActive = isActive }

        letterRepository.update(letters)
    }


    fun findSymbolsByLetter(
        name: String,
        filterByActive: Boolean = false
    ): LiveData<List<Symbol>> {
        return symbolRepository.getSymbolsByLetter(name, filterByActive)
    }


    fun initLetters(letters: List<Letter>) {

        Log.d(TAG, "initLetters()")

        // Assigned before the sort, and both names point to the same list object, so sorting it
        // also orders allLettersList.
        allLettersList = letters

        // Sorted in place by Croatian alphabetical order.
        Collections.sort(letters,
            { letter1, letter2 ->
                Collator.getInstance(
                    Locale("hr", "HR")
                ).compare(letter1.name, letter2.name)
            })

    }

    fun filterLetterList() {

        Log.d(TAG, "filterLetterList()")

        // Reads allLettersList, so it must run after initLetters has stored and sorted the new
        // emission.
        lettersList = allLettersList.filter { letter -> letter.isActive }

        lettersIdToLetterMap.clear()
        lettersLetterToIdMap.clear()
        lettersStringToLetterMap.clear()

        lettersList.forEachIndexed { index, letter ->
            lettersIdToLetterMap[index] = letter
            lettersLetterToIdMap[letter] = index
            lettersStringToLetterMap[letter.name] = letter
        }

    }

    /**
     * Launches a coroutine that inserts the letter through [LetterRepository.insert].
     */
    fun insert(letter: Letter) = viewModelScope.launch(Dispatchers.IO) {  // Use IO for data source access.
        letterRepository.insert(letter)
    }


    /**
     * Deletes symbol image and sound files on disk that no symbol in the database refers to.
     */
    fun cleanup(context: Context) = viewModelScope.launch(Dispatchers.IO) {

        // A blocking read, acceptable here because the coroutine runs on the IO dispatcher;
        // symbols with a null sound or image path add nothing to usedFiles.
        val symbols = symbolRepository.getSymbolsBlocking()

        val usedFiles = ArrayList<String>()

        usedFiles.addAll(symbols.mapNotNull { symbol -> symbol.soundPath })
        usedFiles.addAll(symbols.mapNotNull { symbol -> symbol.imagePath })

        Log.d(CLEAN_TAG, "Used files:" + usedFiles.joinToString())

        val allFiles = ArrayList<String>()

        allFiles.addAll(SlovaricaUtil.getSymbolPictureFolder(context).listFiles().mapNotNull { file -> file.path })
        allFiles.addAll(SlovaricaUtil.getSymbolSoundFolder(context).listFiles().mapNotNull { file -> file.path })

        // Only paths containing a symbol base path are candidates; other files in the folders are
        // never deleted.
        val allSymbolFiles = allFiles.filter { file ->
            file.contains(SlovaricaUtil.symbolPictureBasePath)
                    || file.contains(SlovaricaUtil.symbolSoundBasePath)
        }

        Log.d(CLEAN_TAG, "all files " + allSymbolFiles.joinToString())

        // A file survives if its full path ends with any stored path, ignoring case, so a stored
        // relative path protects the matching absolute file.
        val filesToBeDeleted = allSymbolFiles.filter { file -> usedFiles.none{file.endsWith(it, true)}}

        Log.d(CLEAN_TAG, "we need to delete the following ones: " + filesToBeDeleted.joinToString())

        val deletedFiles = ArrayList<String>()

        filesToBeDeleted.forEach { filePath ->
            val file = File(filePath)
            // A failed delete is skipped silently and only leaves the file out of the log.
            if (file.delete())
                deletedFiles.add(file.path)
        }

        Log.d(CLEAN_TAG, "deleted: " + deletedFiles.joinToString())

    }
}
