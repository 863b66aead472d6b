/*
 * Exercises app start: on a first launch the database is seeded with 30 letters and 20 default
 * symbols whose pictures land in the files directory, and each main-screen button opens its
 * screen. It also checks that a splash recreated mid-way moves on once, that a start at least a
 * day after the last cleanup deletes only symbol files no stored symbol uses, and that user
 * symbols from the older app's database are copied with their pictures and sounds. The tests share
 * the app's files directory and preferences file, so stored symbols are read only after the app
 * has started.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import android.database.sqlite.SQLiteDatabase
import android.view.View
import com.lorsaria.edu.croatia.slovaricaedu.R
import com.lorsaria.edu.croatia.slovaricaedu2.database.SlovaricaRoomDatabase
import com.lorsaria.edu.croatia.slovaricaedu2.database.SlovaricaRoomDatabase.Status
import com.lorsaria.edu.croatia.slovaricaedu2.host.Host
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SettingsViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File
import java.util.concurrent.TimeUnit

class StartTest : AppTest() {

    @Test
    fun firstStartSeedsTheDatabaseAndOpensEveryScreenFromTheMainOne() {
        // observeForever delivers the current status at once and then every later one; only the
        // last three are compared, so earlier values do not matter.
        activity = Host.launch().get() as androidx.appcompat.app.AppCompatActivity
        val statuses = mutableListOf<SlovaricaRoomDatabase.Status>()
        model.databaseStatus.observeForever { statuses.add(it) }
        Host.runUntil { screen() is MainFragment }
        // With no earlier database to move, the start runs migration start, migration not needed,
        // then database complete.
        assertEquals(
            listOf(Status.ON_MIGRATION_START, Status.ON_MIGRATION_NOT_NEEDED, Status.ON_DB_COMPLETE),
            statuses.takeLast(3)
        )

        val letters = runBlocking { model.letterRepository.getLettersBlocking() }.map { it.name }
        assertEquals(30, letters.size)
        // The seeded letters include the digraphs dž, lj and nj and the letters with diacritics.
        assertTrue(letters.containsAll(listOf("a", "č", "dž", "lj", "nj", "š", "ž")))
        val symbols = storedSymbols()
        assertEquals(20, symbols.size)
        // Every default symbol must have its picture file at the relative path it stores.
        assertTrue(symbols.all { it.isDefault && File(context.filesDir, it.imagePath).isFile })
        assertTrue(symbols.any { it.name == "ananas" })

        for ((button, screen) in listOf(
            R.id.letters_button to LettersFragment::class.java,
            R.id.game_button to GameFragment::class.java,
            R.id.gallery_button to LetterGalleryFragment::class.java,
            R.id.settings_button to SettingsFragment::class.java
        )) {
            tap<androidx.fragment.app.Fragment>(button)
            // Each button must open exactly its own screen, and back returns to the main one
            // before the next button is tried.
            Host.runUntil { screen()?.javaClass == screen }
            activity.onBackPressed()
            Host.runUntil { screen() is MainFragment }
        }
        // the splash is gone from the back stack: back leaves the app
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun aSplashMadeAgainBeforeItMovesOnLeavesOnlyOnce() {
        val controller = Host.launch()
        activity = controller.get() as androidx.appcompat.app.AppCompatActivity
        // The splash is recreated once its progress bar has gone invisible, part way through its
        // wait.
        Host.runUntil { screen()?.view?.findViewById<View>(R.id.progressBar)?.visibility == View.INVISIBLE }
        controller.recreate()
        activity = controller.get() as androidx.appcompat.app.AppCompatActivity
        Host.runUntil { screen() is MainFragment }
        // After the main screen shows, another 3000 ms of clock must not trigger a second move, so
        // the recreated splash leaves only once.
        Host.advance(3000)
        assertTrue(screen() is MainFragment)
    }

    @Test
    fun aStartADayAfterTheLastCleanupDeletesOnlyUnusedSymbolFiles() {
        startApp()
        activity.finish()
        // Setting the last cleanup two days back makes the next start due for a cleanup.
        context.getSharedPreferences(SettingsViewModel.CASE_TYPE_KEY, 0).edit()
            .putLong(SettingsViewModel.LAST_CLEANUP, System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2))
            .commit()
        // A picture file that no stored symbol refers to is planted where the symbol pictures
        // live.
        val unused = File(context.filesDir, "symbols/pictures/unused.png").apply { writeText("x") }

        startApp()
        Host.runUntil { !unused.exists() }
        // The cleanup deletes that file while every stored symbol keeps both its picture and its
        // sound.
        assertTrue(storedSymbols().all { File(context.filesDir, it.imagePath).isFile && File(context.filesDir, it.soundPath).isFile })
    }

    @Test
    fun aFirstStartCopiesTheUserSymbolsOfTheOldDatabase() {
        // The older database sits under the older package's data directory, which has to be
        // created before SQLite can open it.
        val old = File("/data/data/com.lorsaria.edu.croatia.slovaricaedu/databases/SymbolsDB.db")
        old.parentFile.mkdirs()
        val oldSound = File.createTempFile("stari", ".wav").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        try {
            SQLiteDatabase.openOrCreateDatabase(old, null).use { db ->
                db.execSQL("CREATE TABLE MySymbols (_id INTEGER PRIMARY KEY, ime_simbola TEXT, simbol BLOB, zvuk TEXT, private INTEGER, aktivnost INTEGER)")
                db.execSQL("INSERT INTO MySymbols VALUES (1, 'mama', x'0A0B', ?, 0, 0)", arrayOf(oldSound.path))
                db.execSQL("INSERT INTO MySymbols VALUES (2, 'tajna', x'0C', NULL, 1, 1)")
                for (id in 3..12) {
                    db.execSQL("INSERT INTO MySymbols VALUES (?, 'tata', ?, ?, 0, 1)", arrayOf(id, byteArrayOf(id.toByte()), oldSound.path))
                }
            }
            startApp()
            val copied = storedSymbols().filter { !it.isDefault }.sortedBy { it.id }
            // The private row is left out, so the copies are "mama" and ten of "tata", in id
            // order.
            assertEquals(listOf("mama") + List(10) { "tata" }, copied.map { it.name })
            // An activity of 0 becomes an inactive symbol and 1 an active one.
            assertEquals(listOf(false) + List(10) { true }, copied.map { it.isActive })
            // The picture blob x'0A0B' is written out as the bytes 10 and 11, and the sound file's
            // bytes are copied unchanged.
            assertTrue(File(context.filesDir, copied[0].imagePath).readBytes().contentEquals(byteArrayOf(10, 11)))
            assertTrue(File(context.filesDir, copied[0].soundPath).readBytes().contentEquals(byteArrayOf(1, 2, 3)))
            // rows copied in the same millisecond keep files of their own
            assertEquals((3..12).toList(), copied.drop(1).map { File(context.filesDir, it.imagePath).readBytes().single().toInt() })
            // Each copied symbol, including the ten sharing one source sound, gets a sound file of
            // its own.
            assertTrue(copied.all { File(context.filesDir, it.soundPath).isFile })
        } finally {
            // Removing the whole older package directory keeps the planted database from reaching
            // other tests.
            old.parentFile.parentFile.deleteRecursively()
            oldSound.delete()
        }
    }
}
