/*
 * Defines a Room database of letters and symbols, creates it as one shared instance and fills it
 * on first creation. When Room creates the database file, a callback coroutine runs in a fixed
 * order: it clears both tables, rebuilds them from bundled audio and picture assets, then copies
 * user symbols from an older SQLite database if one can be opened. Each stage writes its progress
 * to the instance's status LiveData so observers can follow it. Asset files are copied into
 * internal storage once, and their stored paths are relative to it.
 */
package com.lorsaria.edu.croatia.slovaricaedu2.database

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteException
import android.media.MediaMetadataRetriever
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.lorsaria.edu.croatia.slovaricaedu2.database.daos.LetterDao
import com.lorsaria.edu.croatia.slovaricaedu2.database.daos.SymbolDao
import com.lorsaria.edu.croatia.slovaricaedu2.database.entities.Letter
import com.lorsaria.edu.croatia.slovaricaedu2.database.entities.Symbol
import com.lorsaria.edu.croatia.slovaricaedu2.util.SlovaricaUtil
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Database(entities = [Letter::class, Symbol::class], version = 1, exportSchema = false)
abstract class SlovaricaRoomDatabase: RoomDatabase() {

    /**
     * Room supplies the implementations; the callback below uses both DAOs to fill the tables.
     */
    abstract fun letterDao(): LetterDao
    abstract fun symbolDao(): SymbolDao

    /**
     * Holds the context used for assets and file storage and the scope in which the fill and
     * migration coroutines run.
     */
    private class SlovaricaDatabaseCallback(
        private val context: Context,
        private val scope: CoroutineScope
    ) : Callback() {

        val TAG: String = "DATABASE"

        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)

            // INSTANCE is assigned only after build() returns in getDatabase; if it is still null
            // here, nothing is filled and status is not updated.
            INSTANCE?.let { database ->
                scope.launch {
                    database.status.value = Status.ON_CREATE
                    populateDatabase(database.letterDao(), database.symbolDao(), database.status)
                    // Migration must run after populateDatabase, because populateDatabase deletes
                    // every symbol; reversed, the migrated user symbols would be wiped.
                    migrateOldSlovaricaDatabase(database.symbolDao(), database.status)
                    // Set even when migration failed, so the sequence can be START, ON_CREATE,
                    // ON_MIGRATION_START, ON_MIGRATION_NOT_NEEDED, ON_DB_COMPLETE.
                    database.status.value = Status.ON_DB_COMPLETE
                }
            }
        }

        /**
         * Reads rows from the old MySymbols table, copies each picture blob and sound file into
         * this app's storage, and inserts them as new symbols. Only an SQLiteException, such as
         * the old file not existing, is caught here; it sets ON_MIGRATION_NOT_NEEDED.
         */
        suspend fun migrateOldSlovaricaDatabase(symbolDao: SymbolDao, status: MutableLiveData<Status>){
            try {
                status.value = Status.ON_MIGRATION_START
                Log.d(TAG, "Attempting to do migration from the old slovarica")
                val oldDb = SQLiteDatabase.openDatabase("/data/data/com.lorsaria.edu.croatia.slovaricaedu/databases/SymbolsDB.db", null, SQLiteDatabase.OPEN_READWRITE)

                Log.d(TAG, "Old database found, let's find the user symbols")
                // Selects only rows whose private column equals 0.
                val arg = arrayOf("0")
                val symbolsCursor = oldDb.query("MySymbols", null, "private=?",arg, null, null, null)
                val idIndex = symbolsCursor.getColumnIndex("_id")
                val imeSimbolaIndex = symbolsCursor.getColumnIndex("ime_simbola")
                val simbolIndex = symbolsCursor.getColumnIndex("simbol")
                val zvukIndex = symbolsCursor.getColumnIndex("zvuk")
                val aktivnostIndex = symbolsCursor.getColumnIndex("aktivnost")

                val oldSymbolsList = mutableListOf<Symbol>()
                val imageFileStartingName = "image-"
                val imageFileExtension = ".jpg"
                val soundFileStartingName = "sound-"
                val soundFileExtension = ".wav"

                Log.d(TAG, "Iterating over user symbols...")

                while (symbolsCursor.moveToNext()){
                    val simbolIme = if (symbolsCursor.isNull(imeSimbolaIndex)) null else symbolsCursor.getString(imeSimbolaIndex)
                    val simbolPicture = if (symbolsCursor.isNull(simbolIndex)) null else symbolsCursor.getBlob(simbolIndex)
                    // A null sound column becomes an empty path, which the copy below cannot open,
                    // so such rows end with no sound.
                    val simbolSoundPath: String? = (if (symbolsCursor.isNull(zvukIndex)) null else symbolsCursor.getString(zvukIndex)) ?: ""
                    val aktivnost = if (symbolsCursor.isNull(aktivnostIndex)) null else symbolsCursor.getInt(aktivnostIndex)
                    // A missing activity flag counts as enabled
                    val simbolEnabled = (aktivnost ?: 1) == 1

                    var newImagePath = ""
                    var newSoundPath = ""

                    // The old row's id keeps the names of rows copied in the same millisecond apart.
                    val oldId = symbolsCursor.getLong(idIndex)

                    if(simbolPicture != null){
                        // For example, a row with id 42 copied when the clock reads 1000 gets
                        // "image-1000-42.jpg".
                        val imageFileName = imageFileStartingName + System.currentTimeMillis() + "-" + oldId + imageFileExtension

                        val newSymbolFile = SlovaricaUtil.getSymbolPictureFile(context, imageFileName)
                        newImagePath = SlovaricaUtil.getSymbolPictureRelativePath(imageFileName)

                        newSymbolFile.writeBytes(simbolPicture)
                    }

                    if (simbolSoundPath != null) {
                        try{
                            val oldSymbolFile = File(simbolSoundPath)
                            val soundFileName = soundFileStartingName + System.currentTimeMillis() + "-" + oldId + soundFileExtension

                            val newSymbolFile = SlovaricaUtil.getSymbolSoundFile(context, soundFileName)
                            newSoundPath = SlovaricaUtil.getSymbolSoundRelativePath(soundFileName)

                            // copyTo does not overwrite by default, so an existing target or a
                            // missing source throws; the catch below then leaves the symbol
                            // without a sound path.
                            oldSymbolFile.copyTo(newSymbolFile)
                        }
                        catch (e: Exception){
                            Log.d(TAG, "Pogreška prilikom kopiranja zvuka")
                            newSoundPath = ""
                        }

                    }

                    // The id is 0 and the fourth argument is false, where bundled symbols in
                    // populateDatabase pass true; the stored paths are relative, as returned by
                    // SlovaricaUtil.
                    val symbol = Symbol(0, simbolIme?:"", newSoundPath, newImagePath, false, 0, simbolEnabled)
                    oldSymbolsList.add(symbol)

                    Log.d(TAG, "Old symbol prepared: $symbol")
                }
                symbolsCursor.close()
                oldDb.close()

                // Runs only after the cursor loop has finished, so all migrated symbols go in with
                // one insertAll call, including when the list is empty.
                symbolDao.insertAll(oldSymbolsList)

                Log.d(TAG, "Migration completed!")
            }
            catch (e: SQLiteException){
                status.value = Status.ON_MIGRATION_NOT_NEEDED
                Log.d(TAG, "Migration not needed or some error")
            }
        }

        override fun onOpen(db: SupportSQLiteDatabase) {
            super.onOpen(db)

            INSTANCE?.let { database ->
                scope.launch {
                    // Keeps an ON_DB_COMPLETE already reached by onCreate from being replaced with
                    // ON_OPEN; on an existing database the status goes from START to ON_OPEN.
                    if(database.status.value != Status.ON_DB_COMPLETE){
                        database.status.value = Status.ON_OPEN
                    }
                }
            }
        }

        /**
         * Rebuilds both tables from assets: each audio file's title tag becomes the name, and its
         * relative path is both the asset name and the location under filesDir.
         */
        suspend fun populateDatabase(letterDao: LetterDao, symbolDao: SymbolDao, status: MutableLiveData<Status>) {
            // Delete all content
            letterDao.deleteAll()

            val letterBasePath = SlovaricaUtil.getLetterSoundFolder(context)
            // The folder must exist before getFileFromAssets calls createNewFile, which throws an
            // IOException when the parent directory is missing.
            letterBasePath.mkdirs()

            val newLetters = mutableListOf<Letter>()
            // The !! throws if the asset listing returns null.
            val letterFileNames = context.assets.list(SlovaricaUtil.letterSoundBasePath)!!

            for(letterFileName in letterFileNames){
                val newLetterFileName = SlovaricaUtil.getLetterSoundRelativePath(letterFileName)
                val letterFile = getFileFromAssets(context,newLetterFileName)
                val letterDataRetriever = MediaMetadataRetriever()

                letterDataRetriever.setDataSource(letterFile.path)
                // extractMetadata returns null when the file has no title tag; that null is passed
                // on to Letter unchanged.
                val letterName = letterDataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
                letterDataRetriever.release()

                val letter = Letter(letterName, newLetterFileName)
                newLetters.add(letter)
            }

            letterDao.insertAll(newLetters)

            Log.d(TAG, "")


            // Delete all content
            symbolDao.deleteAll()

            val symbolSoundBasePath = SlovaricaUtil.getSymbolSoundFolder(context)
            symbolSoundBasePath.mkdirs()

            val symbolPictureBasePath = SlovaricaUtil.getSymbolPictureFolder(context)
            symbolPictureBasePath.mkdirs()

            val newSymbols = mutableListOf<Symbol>()
            val defaultSymbolFileNames = context.assets.list(SlovaricaUtil.symbolSoundBasePath)!!

            for(symbolSoundFileName in defaultSymbolFileNames){
                val newSymbolSoundFileName = SlovaricaUtil.getSymbolSoundRelativePath(symbolSoundFileName)
                // The picture is found by name: a sound asset "pas.mp3" pairs with a picture
                // "pas.png" in the picture folder; a sound without a matching picture makes the
                // copy below fail.
                val newSymbolPictureFileName = SlovaricaUtil.getSymbolPictureRelativePath(symbolSoundFileName).replace(".mp3", ".png")

                val symbolSoundFile = getFileFromAssets(context,newSymbolSoundFileName)
                // Called only for its side effect of copying the picture out of assets; the
                // returned File is not used.
                getFileFromAssets(context,newSymbolPictureFileName)

                val symbolsDataRetriever = MediaMetadataRetriever()
                symbolsDataRetriever.setDataSource(symbolSoundFile.path)

                val symbolName = symbolsDataRetriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE)
                symbolsDataRetriever.release()

                // Symbol ids are passed as 0, the same as for migrated symbols.
                val symbolGeneric = Symbol(0, symbolName, newSymbolSoundFileName, newSymbolPictureFileName, true)
                newSymbols.add(symbolGeneric)
            }

            symbolDao.insertAll(newSymbols)

            Log.d(TAG, "new symbols and letters added!")
        }

        @Throws(IOException::class)
        fun getFileFromAssets(context: Context, fileName: String): File {
            val path = File(context.filesDir, fileName)

            if(!path.exists()){
                path.createNewFile()

                FileOutputStream(path).use { destination ->
                    context.assets.open(fileName).use { asset ->
                        asset.copyTo(destination)
                    }
                }
            }

            return path
        }

    }

    /**
     * Progress stages published through status; ON_MIGRATION_NOT_NEEDED also covers any SQLite
     * error during migration.
     */
    enum class Status(){
        START,
        ON_CREATE,
        ON_OPEN,
        ON_MIGRATION_START,
        ON_DB_COMPLETE,
        ON_MIGRATION_NOT_NEEDED
    }

    /**
     * Belongs to each database instance and starts at START; it changes only from the callback
     * coroutines.
     */
    val status: MutableLiveData<Status> = MutableLiveData(Status.START)

    companion object{

        // @Volatile makes a value written inside the synchronized block visible to threads that
        // read it without taking the lock.
        @Volatile
        private var INSTANCE: SlovaricaRoomDatabase? = null

        // Returns the cached instance, or builds one while holding the companion's lock. The
        // builder gets the application context, while the callback keeps the context as passed in.
        fun getDatabase(context: Context, scope: CoroutineScope): SlovaricaRoomDatabase{
            return INSTANCE ?: synchronized(this){
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    SlovaricaRoomDatabase::class.java,
                    "slovarica_database"
                )
                    .addCallback(SlovaricaDatabaseCallback(context, scope))
                    .build()
                INSTANCE = instance
                instance
            }
        }

    }



}
