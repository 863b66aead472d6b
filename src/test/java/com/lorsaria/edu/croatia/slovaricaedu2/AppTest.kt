package com.lorsaria.edu.croatia.slovaricaedu2

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.lorsaria.edu.croatia.slovaricaedu.R
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.appcompat.app.AppCompatActivity
import com.lorsaria.edu.croatia.slovaricaedu2.database.SlovaricaRoomDatabase
import com.lorsaria.edu.croatia.slovaricaedu2.database.entities.Symbol
import com.lorsaria.edu.croatia.slovaricaedu2.database.util.SoundUtil
import com.lorsaria.edu.croatia.slovaricaedu2.host.Host
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SlovaricaViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File

/**
 * Runs the app as the launcher starts it. The database instance and the view-model factory's
 * application are process-wide, while each test has an application of its own: each test drops
 * them, so the next one builds its own.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    protected val context get() = RuntimeEnvironment.getApplication()
    protected lateinit var activity: AppCompatActivity
    private val players = mutableListOf<ShadowMediaPlayer>()

    @Before
    fun listenToPlayers() {
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
    }

    @After
    fun closeDatabase() {
        val instance = SlovaricaRoomDatabase::class.java.getDeclaredField("INSTANCE")
        instance.isAccessible = true
        (instance.get(null) as SlovaricaRoomDatabase?)?.close()
        instance.set(null, null)
        val factory = ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance")
        factory.isAccessible = true
        factory.set(null, null)
        SoundUtil.isPlaying = false
    }

    /** Starts the app and waits until the splash has moved on to the main screen. */
    protected fun startApp() {
        activity = Host.launch().get() as AppCompatActivity
        Host.runUntil { screen() is MainFragment }
    }

    protected fun screen(): Fragment? = Host.screen(activity)

    protected inline fun <reified T : Fragment> tap(viewId: Int): T {
        activity.findViewById<View>(viewId).performClick()
        Host.runUntil { screen() is T }
        return screen() as T
    }

    protected fun <V : View> view(id: Int): V = screen()!!.requireView().findViewById(id)

    /** The toolbar's up arrow, as a finger presses it. */
    protected fun pressUp() {
        val toolbar = view<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .first { it is ImageButton && it.drawable == toolbar.navigationIcon }.performClick()
        Host.runUntil { true }
    }

    /** An item of the toolbar's menu, as a finger chooses it. */
    protected fun chooseMenuItem(id: Int) {
        view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(id, 0)
        Host.runUntil { true }
    }

    /** The screen's list or grid, once its first item is laid out. */
    protected fun list(): RecyclerView = view<RecyclerView>(R.id.recycler_view).also { list ->
        Host.runUntil { list.adapter?.itemCount ?: 0 > 0 && list.findViewHolderForAdapterPosition(0) != null }
    }

    /** Starts the app and opens the symbol gallery of the letter a from the letter gallery. */
    protected fun openSymbolGalleryOfA(): RecyclerView {
        startApp()
        tap<LetterGalleryFragment>(R.id.gallery_button)
        tapItem(list(), 0)
        Host.runUntil { screen() is SymbolGalleryFragment }
        return list()
    }

    /** Taps the item at [position] of a list or a pager, once it is laid out. */
    protected fun tapItem(list: RecyclerView, position: Int) {
        Host.runUntil { list.findViewHolderForAdapterPosition(position) != null }
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        Host.runUntil { true }
    }

    /** A finger on the row at [position], moved sideways by [dx] in steps, then lifted. */
    protected fun swipe(list: RecyclerView, position: Int, dx: Float) {
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val down = SystemClock.uptimeMillis()
        fun send(action: Int, px: Float, py: Float) {
            val event = MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, px, py, 0)
            list.dispatchTouchEvent(event)
            event.recycle()
        }
        send(MotionEvent.ACTION_DOWN, x, y)
        for (step in 1..10) {
            Host.advance(16)
            send(MotionEvent.ACTION_MOVE, x + dx * step / 10, y)
        }
        send(MotionEvent.ACTION_UP, x + dx, y)
        Host.advance(1000)
    }

    protected val model get() = ViewModelProvider(activity)[SlovaricaViewModel::class.java]

    protected fun storedSymbols(): List<Symbol> =
        runBlocking { model.symbolRepository.getSymbolsBlocking() }

    /** Whether the sound file at [path] (relative to the app's files) reached a MediaPlayer. */
    protected fun played(path: String) = players.any {
        it.dataSource == DataSource.toDataSource(File(context.filesDir, path).path)
    }

    protected fun clearPlayed() = players.clear()
}
