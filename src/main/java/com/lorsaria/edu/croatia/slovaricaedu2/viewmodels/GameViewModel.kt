/*
 * Runs a letter-guessing quiz. initializeGame shuffles the supplied symbols and builds each round
 * by hiding the first letter of a word and offering four letter choices. onOfferedAnswer sends a
 * choice to playCorrect or playIncorrect, which update the counters in the Step LiveData, publish
 * a random animation and START_ANIM, and then after a two-second timer advance the round, finish
 * the game, or signal ANIMATION_FINISHED. initializeGame must run before onOfferedAnswer, because
 * the handlers dereference the current step with !!.
 */
package com.lorsaria.edu.croatia.slovaricaedu2.viewmodels

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorsaria.edu.croatia.slovaricaedu.R
import com.lorsaria.edu.croatia.slovaricaedu2.database.entities.Symbol
import com.lorsaria.edu.croatia.slovaricaedu2.util.GameSound
import com.lorsaria.edu.croatia.slovaricaedu2.util.SlovaricaUtil
import java.util.Collections

class GameViewModel(application: Application) : AndroidViewModel(application) {

    enum class Outcome {
        FINISHED, START_ANIM, NEW_STEP, ANIMATION_FINISHED
    }

    /**
     * Holds the state of one round; counters carry across rounds through copy, and the defaults
     * only seed round 0 before prepareStep replaces them.
     */
    data class Step(
        val round: Int = 0,
        val symbol: Symbol = DEFAULT_SYMBOL,
        val allAnswers: List<String> = listOf("A", "B", "C", "D"),
        val correctAnswer: String = "A",
        val correctCount: Int = 0,
        val incorrectCount: Int = 0
    )

    val currentStep: LiveData<Step>
        get() = _currentStep

    val animation: LiveData<Int>
        get() = _animation

    val outcome: LiveData<Outcome>
        get() = _outcome

    private val _currentStep = MutableLiveData<Step>()
    private val _animation = MutableLiveData<Int>()
    private val _outcome = MutableLiveData<Outcome>()

    private val _symbols = ArrayList<Symbol>()

    fun initializeGame(symbols: List<Symbol>) {
        _symbols.clear()
        _symbols.addAll(symbols)
        Collections.shuffle(_symbols)
        _currentStep.value = Step()

        prepareStep()
        GameSound.loadSounds(getApplication())
    }

    fun restartGame() {
        // A copy is passed because initializeGame clears _symbols before adding the argument, so
        // passing _symbols itself would leave the list empty.
        initializeGame(_symbols.toMutableList())
    }

    fun onOfferedAnswer(offeredAnswer: String) {
        val currentStep = _currentStep.value!!
        // Case is ignored because the offered answers hold the uppercased letter, while
        // correctAnswer keeps the case of the letter taken from the word.
        if (currentStep.correctAnswer.equals(offeredAnswer, true)) {
            playCorrect()
        } else {
            playIncorrect()
        }
    }

    private fun playIncorrect() {
        GameSound.playSound(false)

        val currentStep = _currentStep.value!!
        // The round is left unchanged, so the same step stays current after ANIMATION_FINISHED.
        _currentStep.value = currentStep.copy(incorrectCount = currentStep.incorrectCount + 1)

        _animation.value = incorrectAnimations.random()
        _outcome.value = Outcome.START_ANIM

        object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                _outcome.value = Outcome.ANIMATION_FINISHED
            }

        }.start()
    }

    private fun playCorrect() {
        var currentStep = _currentStep.value!!
        // Restores the whole word: for the name "_nanas" and the correct answer "a", this gives
        // "ananas".
        val fullText = currentStep.correctAnswer + currentStep.symbol.name.substringAfter(HIDDEN_LETTER)
        currentStep.symbol.name = fullText
        currentStep = currentStep.copy(correctCount = currentStep.correctCount + 1)
        _currentStep.value = currentStep

        GameSound.playSound(true)

        _animation.value = correctAnimations.random()
        _outcome.value = Outcome.START_ANIM

        object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {}

            override fun onFinish() {
                // Only a correct answer moves on to the next round; one in round 6 (ROUND_COUNT)
                // ends the game.
                if (currentStep.round < ROUND_COUNT) prepareStep()
                else _outcome.value = Outcome.FINISHED
            }

        }.start()
    }

    private fun prepareStep() {
        val currentStep = _currentStep.value!!
        val currentRound = currentStep.round + 1

        // Indexing starts at currentRound and wraps with the modulo; for example, with 4 symbols,
        // round 5 uses index 1. copy() keeps the name change below off the entry in the shuffled
        // list.
        val newSymbol = _symbols[currentRound % _symbols.size].copy()
        val symbolText = newSymbol.name
        val letter = SlovaricaUtil.getLetterFromText(symbolText)
        val offeredAnswers = ArrayList<String>()

        // Uppercasing lets the contains check below match entries of letters, so the correct
        // letter is not offered twice.
        offeredAnswers.add(letter.toUpperCase())
        // Add three distinct random letters besides the correct one
        var remaining = 3
        while (remaining > 0) {
            val newRandom = letters.random()
            if (!offeredAnswers.contains(newRandom)) {
                offeredAnswers.add(newRandom)
                remaining--
            }
        }
        Collections.shuffle(offeredAnswers)

        // Hide the first letter of the word behind the placeholder
        newSymbol.name = HIDDEN_LETTER + symbolText.substringAfter(letter)
        _currentStep.value = currentStep.copy(
            round = currentRound,
            symbol = newSymbol,
            allAnswers = offeredAnswers,
            correctAnswer = letter
        )

        _outcome.value = Outcome.NEW_STEP
    }

    companion object {
        const val HIDDEN_LETTER = "_"
        const val ROUND_COUNT = 6

        val incorrectAnimations = listOf(
            R.raw.notsure,
            R.raw.sad
        )
        val correctAnimations = listOf(
            R.raw.blush,
            R.raw.cool
        )

        /**
         * Serves only as the symbol of the initial Step; prepareStep replaces it before any answer
         * is checked.
         */
        val DEFAULT_SYMBOL = Symbol(
            0,
            "ananas",
            SlovaricaUtil.getSymbolSoundRelativePath("ananas.mp3"),
            SlovaricaUtil.getSymbolPictureRelativePath("ananas.png"),
            true,
            0,
            true
        )

        /**
         * The answer pool, which includes digraphs; it must hold at least three entries besides
         * the correct letter, or the distractor loop never ends.
         */
        val letters = listOf(
            "A", "B", "C", "Č", "Ć", "D", "DŽ", "Đ", "E", "F", "G", "H", "I", "J", "K", "L",
            "LJ", "M", "N", "NJ", "O", "P", "R", "S", "Š", "T", "U", "V", "Z", "Ž"
        )
    }


}
