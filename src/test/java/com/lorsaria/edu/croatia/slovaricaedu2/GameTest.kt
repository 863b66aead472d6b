/*
 * Checks the letter-guessing game in two ways: through GameFragment's buttons, and directly on a
 * GameViewModel built with the test context. Each step hides a symbol's first letter behind an
 * underscore and offers four answers, one of them right. A wrong answer is counted, disables the
 * buttons and plays an animation. A right answer is counted and moves to the next round. The sixth
 * right answer ends the game with a dialog whose positive button restarts it. The clock is moved
 * with Host.advance or Host.runUntil, so that the view model's delayed outcomes arrive.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.lorsaria.edu.croatia.slovaricaedu.R
import com.lorsaria.edu.croatia.slovaricaedu2.database.entities.Symbol
import com.lorsaria.edu.croatia.slovaricaedu2.host.Host
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.GameViewModel
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.GameViewModel.Outcome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class GameTest : AppTest() {

    /**
     * The four answer buttons, in layout order.
     */
    private fun buttons() = listOf(R.id.answer1_btn, R.id.answer2_btn, R.id.answer3_btn, R.id.answer4_btn)
        .map { view<Button>(it) }

    private fun text(id: Int) = view<TextView>(id).text.toString()

    @Test
    fun aWholeGameOfSixRoundsIsPlayedAndPlayedAgain() {
        startApp()
        val fragment = tap<GameFragment>(R.id.game_button)
        val game = ViewModelProvider(fragment)[GameViewModel::class.java]
        Host.runUntil { text(R.id.round_txt) == "ZADATAK 1" }
        assertEquals(View.INVISIBLE, view<View>(R.id.warning_txt).visibility)

        // Picks any button whose text differs from the correct answer, ignoring case.
        val wrong = buttons().first { !it.text.toString().equals(game.currentStep.value!!.correctAnswer, true) }
        wrong.performClick()
        // A wrong answer leaves the round at 1: the buttons come back after the animation, but the
        // round does not advance.
        Host.runUntil { text(R.id.incorrect_count_txt) == "1" }
        assertTrue(buttons().none { it.isEnabled })
        assertEquals(View.VISIBLE, view<View>(R.id.animation_placeholder).visibility)
        Host.runUntil { buttons().all { it.isEnabled } }
        assertEquals("ZADATAK 1", text(R.id.round_txt))

        for (round in 1..6) {
            val step = game.currentStep.value!!
            val hidden = text(R.id.name)
            // The shown name is the upper-cased symbol name with its first letter replaced by an
            // underscore, e.g. _NANAS; after the right answer it reads A + NANAS = ANANAS.
            assertEquals(step.symbol.name.uppercase(), hidden)
            assertTrue(hidden.startsWith("_"))
            buttons().single { it.text.toString().equals(step.correctAnswer, true) }.performClick()
            Host.runUntil { text(R.id.correct_count_txt) == "$round" }
            assertEquals(step.correctAnswer.uppercase() + hidden.substringAfter("_"), text(R.id.name))
            assertTrue(buttons().none { it.isEnabled })
            // Only rounds 1 to 5 wait for the next round; after the sixth, the finishing dialog
            // comes instead.
            if (round < 6) Host.runUntil { text(R.id.round_txt) == "ZADATAK ${round + 1}" && buttons().all { it.isEnabled } }
        }
        Host.runUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Host.runUntil { text(R.id.round_txt) == "ZADATAK 1" }
        assertEquals(listOf("0", "0"), listOf(text(R.id.correct_count_txt), text(R.id.incorrect_count_txt)))

        // Leaving by the up arrow asks first; the positive button confirms and returns to main.
        pressUp()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Host.runUntil { screen() is MainFragment }
    }

    @Test
    fun withFewerThanSixSymbolsOfTheShownLettersOnlyAWarningShows() {
        startApp()
        tap<LetterGalleryFragment>(R.id.gallery_button)
        chooseMenuItem(R.id.action_edit)
        chooseMenuItem(R.id.action_disable_all)
        tapItem(view(R.id.recycler_view), 0)
        pressUp()
        Host.runUntil { screen() is MainFragment }
        val fragment = tap<GameFragment>(R.id.game_button)
        Host.runUntil { view<View>(R.id.warning_txt).visibility == View.VISIBLE }
        assertEquals("", text(R.id.round_txt))
        assertEquals(null, ViewModelProvider(fragment)[GameViewModel::class.java].currentStep.value)
    }

    /**
     * Builds a symbol from a name alone, for the tests that call the view model directly.
     */
    private fun symbol(name: String) = Symbol(0, name, "", "", true)

    /**
     * Six words, enough for six rounds, including ones that start with dž, lj, nj, č and ž.
     */
    private val words = listOf("ananas", "džep", "ljuljačka", "njiva", "čaša", "žaba").map(::symbol)

    @Test
    fun eachStepHidesTheWholeFirstLetterAndOffersFourAnswersWithOneRight() {
        val game = GameViewModel(context)
        repeat(20) {
            game.initializeGame(words)
            val step = game.currentStep.value!!
            // The step's symbol name must match exactly one word with the correct answer cut from
            // its front: for džep, the answer dž leaves _ep.
            val word = words.single { "_" + it.name.substringAfter(step.correctAnswer) == step.symbol.name }
            assertTrue(word.name.startsWith(step.correctAnswer))
            assertEquals(4, step.allAnswers.distinct().size)
            assertEquals(1, step.allAnswers.count { it.equals(step.correctAnswer, true) })
        }
        // "lj" is one letter: hidden whole, and offered once however the others are drawn
        repeat(50) {
            game.initializeGame(listOf(symbol("ljuljačka")))
            val step = game.currentStep.value!!
            assertEquals(listOf("lj", "_uljačka"), listOf(step.correctAnswer, step.symbol.name))
            assertEquals(1, step.allAnswers.count { it.equals("lj", true) })
        }
    }

    @Test
    fun answersAreCountedAndTheSixthRightOneFinishesUntilARestart() {
        val game = GameViewModel(context)
        val outcomes = mutableListOf<Outcome>()
        // observeForever records every outcome without a lifecycle owner, so the list can be
        // checked after each call.
        game.outcome.observeForever { outcomes.add(it) }
        game.initializeGame(words)

        // A wrong answer emits START_ANIM at once and ANIMATION_FINISHED after 2000 ms, with
        // incorrectCount at 1.
        game.onOfferedAnswer(game.currentStep.value!!.allAnswers.first { !it.equals(game.currentStep.value!!.correctAnswer, true) })
        assertEquals(Outcome.START_ANIM, outcomes.last())
        Host.advance(2000)
        assertEquals(Outcome.ANIMATION_FINISHED, outcomes.last())
        assertEquals(1, game.currentStep.value!!.incorrectCount)

        for (round in 1..6) {
            assertEquals(round, game.currentStep.value!!.round)
            // The answer is passed upper-cased, so matching must ignore case.
            game.onOfferedAnswer(game.currentStep.value!!.correctAnswer.uppercase())
            assertEquals(round, game.currentStep.value!!.correctCount)
            Host.advance(2000)
        }
        // After the sixth right answer the round stays at 6; restartGame resets to round 1 with
        // both counts at 0.
        assertEquals(Outcome.FINISHED, outcomes.last())
        assertEquals(6, game.currentStep.value!!.round)

        game.restartGame()
        val restarted = game.currentStep.value!!
        assertEquals(listOf(1, 0, 0), listOf(restarted.round, restarted.correctCount, restarted.incorrectCount))
        assertFalse(outcomes.last() == Outcome.FINISHED)
    }
}
