/*
 * Exercises the letter gallery and the symbol gallery through their toolbar menus, taps and
 * gestures, checking titles, played sounds and the letters and symbols stored in Room. A menu item
 * enters edit mode and another leaves it; while it is on, a tap toggles an item's visibility
 * instead of opening it, and enable all or disable all switch every item together. A new order is
 * made by calling the gallery's ItemTouchHelper callback directly. Swipes use AppTest's synthetic
 * touch events.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.lorsaria.edu.croatia.slovaricaedu.R
import com.lorsaria.edu.croatia.slovaricaedu2.database.entities.Symbol
import com.lorsaria.edu.croatia.slovaricaedu2.host.Host
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class GalleriesTest : AppTest() {

    /**
     * The title is read from the support action bar, which the screens set as they change.
     */
    private fun title() = activity.supportActionBar!!.title.toString()

    private fun storedLetters() = runBlocking { model.letterRepository.getLettersBlocking() }

    /**
     * Every position must have a laid-out view holder, or the !! throws; the galleries read here
     * have two or three rows.
     */
    private fun shownNames(list: RecyclerView) = (0 until list.adapter!!.itemCount).map {
        list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.name).text.toString()
    }

    /** Chooses the help item and then the hint at [index]: its text shows in a Snackbar. */
    private fun helpShows(index: Int, hint: String) {
        // The help dialog is the latest AlertDialog. Clicking one of its items must close it,
        // which the last assert checks, and the hint must appear among the visible texts.
        chooseMenuItem(R.id.action_directions)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.listView.performItemClick(null, index, index.toLong())
        Host.runUntil { Host.visibleTexts(activity.window.decorView).contains(hint) }
        assertFalse(dialog.isShowing)
    }

    @Test
    fun theLetterGalleryPlaysAndOpensALetterAndEditsWhichLettersAreShown() {
        startApp()
        tap<LetterGalleryFragment>(R.id.gallery_button)
        assertEquals("Odaberi slovo", title())
        helpShows(0, "Pritisni na željeno slovo.")

        // Tapping letter 0 plays slovoa.mp3 first and then opens that letter's symbol gallery.
        tapItem(list(), 0)
        assertTrue(played("letters/sounds/slovoa.mp3"))
        Host.runUntil { screen() is SymbolGalleryFragment }
        assertEquals(listOf("ANANAS", "AUTO"), shownNames(list()))
        pressUp()
        Host.runUntil { screen() is LetterGalleryFragment }

        chooseMenuItem(R.id.action_edit)
        assertEquals("Uredi vidljivost slova", title())
        val menu = view<androidx.appcompat.widget.Toolbar>(R.id.toolbar).menu
        // In edit mode the edit item is hidden and enable all is shown; closing edit mode shows
        // the edit item again.
        assertFalse(menu.findItem(R.id.action_edit).isVisible)
        assertTrue(menu.findItem(R.id.action_enable_all).isVisible)
        chooseMenuItem(R.id.action_disable_all)
        assertTrue(storedLetters().none { it.isActive })
        chooseMenuItem(R.id.action_enable_all)
        assertTrue(storedLetters().all { it.isActive })
        // In edit mode, tapping row 1 (b) only switches that letter off and stays on the letter
        // gallery.
        tapItem(list(), 1)
        assertFalse(storedLetters().first { it.name == "b" }.isActive)
        assertTrue(screen() is LetterGalleryFragment)
        chooseMenuItem(R.id.action_edit_close)
        assertEquals("Odaberi slovo", title())
        assertTrue(menu.findItem(R.id.action_edit).isVisible)

        pressUp()
        Host.runUntil { screen() is MainFragment }
        tap<LettersFragment>(R.id.letters_button)
        val grid = list()
        // The grid holds 29 items here, after b was switched off, against the 30 that LettersTest
        // counts.
        Host.runUntil { grid.adapter!!.itemCount == 29 }
        // With b hidden, grid position 1 is c, so its symbols screen shows c.
        tapItem(grid, 1)
        Host.runUntil { screen() is SingleLetterFragment }
        view<View>(R.id.rightButton).performClick()
        Host.runUntil { screen() is SymbolsFragment }
        assertEquals("c", view<TextView>(R.id.letterText).text.toString())
    }

    @Test
    fun theSymbolGalleryPlaysEditsVisibilityAndSavesANewOrderOnDrop() {
        val list = openSymbolGalleryOfA()
        assertEquals("Galerija simbola", title())
        helpShows(1, "Koristi gestu *dugi pritisak* nad željenim simbolom i prebaci ga na željeno mjesto.")
        tapItem(list, 1)
        assertTrue(played("symbols/sounds/auto.mp3"))

        // In edit mode, tapping row 0 switches ananas off; enable all and disable all then apply
        // to both symbols of a.
        chooseMenuItem(R.id.action_edit)
        assertEquals("Uredi vidljivost simbola", title())
        tapItem(list, 0)
        assertFalse(storedSymbols().first { it.name == "ananas" }.isActive)
        chooseMenuItem(R.id.action_enable_all)
        assertTrue(storedSymbols().filter { it.name.startsWith("a") }.all { it.isActive })
        chooseMenuItem(R.id.action_disable_all)
        assertTrue(storedSymbols().filter { it.name.startsWith("a") }.none { it.isActive })
        chooseMenuItem(R.id.action_edit_close)
        assertEquals("Galerija simbola", title())

        // a drag of the second row over the first, then the drop, as the gallery's ItemTouchHelper
        // reports them (a held finger's drag does not settle under Robolectric's frame clock)
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }
            .filterIsInstance<ItemTouchHelper>().single()
        // mCallback is a private field of ItemTouchHelper, read by reflection so that onMove and
        // clearView can be called as a real drag would call them.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback")
            .apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        val dragged = list.findViewHolderForAdapterPosition(1)!!
        // onMove from position 1 to 0 must accept the move, and clearView ends the drag; after
        // that the stored positions read auto 0 and ananas 1.
        assertTrue(callback.onMove(list, dragged, list.findViewHolderForAdapterPosition(0)!!))
        callback.clearView(list, dragged)
        Host.runUntil { shownNames(list) == listOf("AUTO", "ANANAS") }
        val stored = storedSymbols().filter { it.name.startsWith("a") }.associate { it.name to it.position }
        assertEquals(mapOf("auto" to 0, "ananas" to 1), stored)
    }

    @Test
    fun aUserSymbolIsSwipedAwayAndBackWhileADefaultOneOnlyCopiesIntoTheEditor() {
        val list = openSymbolGalleryOfA()
        // The new symbol reuses auto's sound and picture paths and is placed at position 2, after
        // the two stored symbols.
        model.symbolRepository.insert(Symbol(0, "avion", "symbols/sounds/auto.mp3", "symbols/pictures/auto.png", false, 2))
        Host.runUntil { list.adapter!!.itemCount == 3 && list.findViewHolderForAdapterPosition(2) != null }
        val names = { list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.name) }
        assertNotNull(names().compoundDrawables[2])
        assertNull(list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.name).compoundDrawables[2])

        // A leftward swipe on the default ananas deletes nothing: three symbols of a remain and
        // the gallery stays on screen.
        swipe(list, 0, -list.width.toFloat())
        assertEquals(3, storedSymbols().count { it.name.startsWith("a") })
        assertTrue(screen() is SymbolGalleryFragment)

        swipe(list, 2, -list.width.toFloat())
        Host.runUntil { storedSymbols().none { it.name == "avion" } }
        // DA is the label of the button that brings the swiped symbol back; pressing it stores
        // avion again.
        Host.runUntil { Host.visibleTexts(activity.window.decorView).contains("DA") }
        activity.window.decorView.findViewWithText("DA").performClick()
        Host.runUntil { storedSymbols().any { it.name == "avion" } }

        // A rightward swipe on a default symbol only copies it into the editor, so the list still
        // holds three.
        swipe(list, 0, list.width.toFloat())
        Host.runUntil { screen() is SymbolEditorFragment }
        assertEquals(list.adapter!!.itemCount, 3)
    }
}

/**
 * Collects the views whose text matches, using FIND_VIEWS_WITH_TEXT, and returns the first;
 * first() throws if none matches.
 */
private fun View.findViewWithText(text: String): View {
    val found = ArrayList<View>()
    findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    return found.first()
}
