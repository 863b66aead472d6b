/*
 * Checks app rules that need no running screen, under Robolectric for the context, resources and
 * inflater: how big the letter grid is for a letter count, how a word's first letter is found when
 * Croatian digraphs are involved, which symbol names are accepted, how a list position picks one
 * of four colours, and that a view bound again to an inactive item drops its old tap handler.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import android.view.LayoutInflater
import com.lorsaria.edu.croatia.slovaricaedu.R
import com.lorsaria.edu.croatia.slovaricaedu2.database.entities.Letter
import com.lorsaria.edu.croatia.slovaricaedu2.database.entities.Symbol
import com.lorsaria.edu.croatia.slovaricaedu2.util.SlovaricaLayoutUtil
import com.lorsaria.edu.croatia.slovaricaedu2.util.SlovaricaLayoutUtil.Specification
import com.lorsaria.edu.croatia.slovaricaedu2.util.SlovaricaUtil
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SettingsViewModel
import com.lorsaria.edu.croatia.slovaricaedu2.views.LetterView
import com.lorsaria.edu.croatia.slovaricaedu2.views.SymbolView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Robolectric supplies the application context and resources that the colour and view tests read
 * and inflate from.
 */
@RunWith(RobolectricTestRunner::class)
class RulesTest {

    @Test
    fun theLetterGridGrowsWithTheNumberOfLetters() {
        // Each full count fills its grid exactly (4 as 2 by 2, 12 as 4 by 3, 20 as 5 by 4), while
        // 29 gets the same specification as 30, so a count short of a full grid takes the next
        // full one.
        assertEquals(Specification(1, 1), SlovaricaLayoutUtil.getLettersLayoutSpec(1))
        assertEquals(Specification(2, 2), SlovaricaLayoutUtil.getLettersLayoutSpec(4))
        assertEquals(Specification(4, 3), SlovaricaLayoutUtil.getLettersLayoutSpec(12))
        assertEquals(Specification(5, 4), SlovaricaLayoutUtil.getLettersLayoutSpec(20))
        assertEquals(Specification(6, 5), SlovaricaLayoutUtil.getLettersLayoutSpec(29))
        assertEquals(Specification(6, 5), SlovaricaLayoutUtil.getLettersLayoutSpec(30))
    }

    @Test
    fun aWordStartsWithItsDigraphNotWithTheDigraphsFirstLetter() {
        // The digraphs dž, lj and nj count as one letter, so "džep" starts with "dž" and not with
        // "d".
        assertEquals("dž", SlovaricaUtil.getLetterFromText("džep"))
        assertEquals("lj", SlovaricaUtil.getLetterFromText("ljuljačka"))
        assertEquals("nj", SlovaricaUtil.getLetterFromText("njiva"))
        assertEquals("d", SlovaricaUtil.getLetterFromText("dupin"))
        assertEquals("č", SlovaricaUtil.getLetterFromText("čaša"))
        // Empty text yields an empty letter rather than failing.
        assertEquals("", SlovaricaUtil.getLetterFromText(""))
        // The letter is matched regardless of case ("DŽ" matches "džep"), and a single letter does
        // not match a word whose opening digraph begins with it.
        assertTrue(SlovaricaUtil.startWithLetter("DŽ", "džep"))
        assertFalse(SlovaricaUtil.startWithLetter("d", "džep"))
        assertFalse(SlovaricaUtil.startWithLetter("n", "njiva"))
        assertTrue(SlovaricaUtil.startWithLetter("l", "lopta"))
    }

    @Test
    fun aSymbolNameMustBeginWithACroatianLetter() {
        // Capitalised names and names starting with č, ć, đ, ž or a digraph are valid.
        for (name in listOf("avion", "Čaša", "ćup", "Đak", "žaba", "ljuljačka")) {
            assertTrue(name, SlovaricaUtil.validateSymbolName(name))
        }
        // Rejected are the empty name, a leading digit, space or underscore, and starting letters
        // outside the Croatian alphabet such as x and q.
        for (name in listOf("", "1abc", " avion", "xilofon", "Quasar", "_nanas")) {
            assertFalse(name, SlovaricaUtil.validateSymbolName(name))
        }
    }

    @Test
    fun positionsCycleThroughTheFourColoursAndMinusOneTakesTheFirst() {
        val context = RuntimeEnvironment.getApplication()
        val colors = listOf(R.color.c1_red, R.color.c2_blue, R.color.c3_orange, R.color.c4_green).map { context.getColor(it) }
        // Positions 0 to 3 give the four colours in order.
        assertEquals(colors, (0..3).map { SlovaricaUtil.getColorForPosition(context, it) })
        // Position 5 wraps round to the second colour, as 5 mod 4 is 1.
        assertEquals(colors[1], SlovaricaUtil.getColorForPosition(context, 5))
        // A position of -1 falls back to the first colour instead of failing.
        assertEquals(colors[0], SlovaricaUtil.getColorForPosition(context, -1))
    }

    @Test
    fun aViewReboundToAnInactiveItemNoLongerTapsTheActiveOne() {
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        val settings = SettingsViewModel.DEFAULT_TEXT_SETTINGS
        val tapped = mutableListOf<String>()
        // One view is bound twice, as a recycled list holder would be; the second bind is to an
        // inactive item, so the click must reach neither the first item's listener nor the
        // second's.
        val letterView = LetterView(inflater, null)
        letterView.bind(Letter("a", "a.mp3"), 0, settings, { tapped.add(it.name) })
        letterView.bind(Letter("b", "b.mp3", isActive = false), 1, settings, { tapped.add(it.name) })
        letterView.view.performClick()
        val symbolView = SymbolView(inflater, null)
        // Symbols go through the same rebinding as letters, so one empty list covers both views.
        symbolView.bind(Symbol(1, "auto", "auto.mp3", "auto.png", true), 0, settings, { tapped.add(it.name) })
        symbolView.bind(Symbol(2, "avion", "avion.mp3", "avion.png", true, isActive = false), 1, settings, { tapped.add(it.name) })
        symbolView.view.performClick()
        assertEquals(emptyList<String>(), tapped)
    }
}
