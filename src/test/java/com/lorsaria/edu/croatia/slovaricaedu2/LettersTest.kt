/*
 * Drives the letter grid, the single-letter pager and a letter's symbol pager, starting from the
 * main screen. It checks the page shown, whether the arrows show at either end, and which sound
 * files reached a MediaPlayer. While the lock checkbox is on, tapping the grid only plays the
 * letter; with it off, the tap opens the pager at that letter. Symbol pages are read by turning
 * the ViewPager2 to each position and reading the view holder in its inner RecyclerView.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.lorsaria.edu.croatia.slovaricaedu.R
import com.lorsaria.edu.croatia.slovaricaedu2.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LettersTest : AppTest() {

    @Test
    fun theLetterGridOpensTheTappedLetterAndWhenLockedOnlyPlaysIt() {
        startApp()
        tap<LettersFragment>(R.id.letters_button)
        val grid = list()
        // 30 letters in six columns, which makes five rows.
        assertEquals(30, grid.adapter!!.itemCount)
        assertEquals(6, (grid.layoutManager as GridLayoutManager).spanCount)

        view<CheckBox>(R.id.lock_switch).performClick()
        // a menu built again shows the lock that is still on
        activity.invalidateOptionsMenu()
        Host.runUntil { true }
        assertTrue(view<CheckBox>(R.id.lock_switch).isChecked)
        // While locked, tapping position 1 plays slovob.mp3 and stays on the grid.
        tapItem(grid, 1)
        assertTrue(played("letters/sounds/slovob.mp3"))
        assertTrue(screen() is LettersFragment)

        view<CheckBox>(R.id.lock_switch).performClick()
        tapItem(grid, 1)
        Host.runUntil { screen() is SingleLetterFragment }
        // Unlocked, the pager opens at the tapped position, 1.
        assertEquals(1, view<ViewPager2>(R.id.view_pager).currentItem)

        view<View>(R.id.leftButton).performClick()
        Host.runUntil { screen() is LettersFragment }
        pressUp()
        Host.runUntil { screen() is MainFragment }
    }

    @Test
    fun theSingleLetterPagerMovesUpAndDownPlaysEachLetterAndOpensItsSymbols() {
        startApp()
        tap<LettersFragment>(R.id.letters_button)
        tapItem(list(), 0)
        Host.runUntil { screen() is SingleLetterFragment }
        val pager = view<ViewPager2>(R.id.view_pager)
        val up = view<View>(R.id.upButton)
        val down = view<View>(R.id.downButton)
        // On the first page, down is visible and up is not; one step down shows up and plays the
        // next letter.
        Host.runUntil { down.visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, up.visibility)

        down.performClick()
        Host.runUntil { pager.currentItem == 1 && played("letters/sounds/slovob.mp3") }
        assertEquals(View.VISIBLE, up.visibility)
        up.performClick()
        Host.runUntil { pager.currentItem == 0 }

        // Jumps without a smooth scroll to the last page, 29: down hides, slovozh.mp3 plays, and
        // right then opens the symbols of ž.
        pager.setCurrentItem(29, false)
        Host.runUntil { down.visibility == View.INVISIBLE && played("letters/sounds/slovozh.mp3") }

        view<View>(R.id.rightButton).performClick()
        Host.runUntil { screen() is SymbolsFragment }
        assertEquals("ž", view<TextView>(R.id.letterText).text.toString())
    }

    /**
     * From the grid, opens the letter at position and then its symbols, and returns the symbol
     * pager once its adapter has pages.
     */
    private fun openSymbolsOf(position: Int): ViewPager2 {
        tapItem(list(), position)
        Host.runUntil { screen() is SingleLetterFragment }
        view<View>(R.id.rightButton).performClick()
        Host.runUntil { screen() is SymbolsFragment }
        return view<ViewPager2>(R.id.viewPager).also { pager -> Host.runUntil { pager.adapter!!.itemCount > 0 } }
    }

    private fun shownWords(pager: ViewPager2): List<String> {
        // Child 0 of a ViewPager2 is its inner RecyclerView. Each page is turned to and waited for
        // before its name is read, since only laid-out pages have holders.
        val pages = pager.getChildAt(0) as RecyclerView
        return (0 until pager.adapter!!.itemCount).map { position ->
            pager.setCurrentItem(position, false)
            Host.runUntil { pages.findViewHolderForAdapterPosition(position) != null }
            pages.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<TextView>(R.id.name).text.toString()
        }
    }

    @Test
    fun theSymbolsOfALetterAreAPagerWithArrowsSoundsAndBack() {
        startApp()
        tap<LettersFragment>(R.id.letters_button)
        val pager = openSymbolsOf(0)
        assertEquals("a", view<TextView>(R.id.letterText).text.toString())
        val left = view<View>(R.id.leftButton)
        val right = view<View>(R.id.rightButton)
        // The first symbol's sound plays when the pager opens; with two symbols, right shows only
        // on the first page and left only on the last.
        Host.runUntil { played("symbols/sounds/ananas.mp3") }
        assertEquals(View.INVISIBLE, left.visibility)
        assertEquals(View.VISIBLE, right.visibility)

        right.performClick()
        Host.runUntil { pager.currentItem == 1 && played("symbols/sounds/auto.mp3") }
        assertEquals(View.VISIBLE, left.visibility)
        assertEquals(View.INVISIBLE, right.visibility)

        // Clearing the record first means the next check sees only what the letter button played.
        clearPlayed()
        view<View>(R.id.playLetterButton).performClick()
        assertTrue(played("letters/sounds/slovoa.mp3"))
        // Tapping the second page plays its sound again.
        tapItem(pager.getChildAt(0) as RecyclerView, 1)
        assertTrue(played("symbols/sounds/auto.mp3"))

        view<View>(R.id.backButton).performClick()
        Host.runUntil { screen() is SingleLetterFragment }
    }

    @Test
    fun digraphWordsBelongToTheDigraphNotToItsFirstLetter() {
        startApp()
        tap<LettersFragment>(R.id.letters_button)
        // Each pair is the grid position of a letter and of the digraph right after it: DUPIN must
        // appear alone at 5 and DŽEP alone at 6.
        for ((position, words) in listOf(
            5 to listOf("DUPIN"), 6 to listOf("DŽEP"),
            15 to listOf("LOPTA"), 16 to listOf("LJULJAČKA"),
            18 to listOf("NOS"), 19 to listOf("NJIVA")
        )) {
            assertEquals(words, shownWords(openSymbolsOf(position)))
            // Two back presses return from the symbols to the pager and then to the grid, ready
            // for the next position.
            activity.onBackPressed()
            Host.runUntil { screen() is SingleLetterFragment }
            activity.onBackPressed()
            Host.runUntil { screen() is LettersFragment }
        }
    }
}
