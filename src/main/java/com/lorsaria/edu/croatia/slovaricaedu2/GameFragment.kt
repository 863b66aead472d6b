/*
 * Runs a four-choice quiz screen. It loads the active symbols from the shared repository, narrows
 * them to the chosen letters and hands them to a fragment-scoped game model once at least six
 * remain. The game model drives the screen through three observed streams. The current step fills
 * the round label, answer buttons, score counters and symbol view. The animation stream is shown
 * through Glide, and outcome events enable or disable the answer buttons or, at the end, offer a
 * restart or a return. Each button tap sends that button's label back to the game model as the
 * chosen answer.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.lorsaria.edu.croatia.slovaricaedu.databinding.FragmentGameBinding
import com.lorsaria.edu.croatia.slovaricaedu2.database.entities.Symbol
import com.lorsaria.edu.croatia.slovaricaedu2.util.SlovaricaUtil
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.GameViewModel
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SettingsViewModel
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SlovaricaViewModel
import com.lorsaria.edu.croatia.slovaricaedu2.views.SymbolView

class GameFragment : Fragment() {

    private var _binding: FragmentGameBinding? = null
    /**
     * Throws if read outside the view's lifetime, since _binding is set only in onCreateView and
     * cleared in onDestroyView.
     */
    private val binding get() = _binding!!

    /**
     * settings and model are shared with the host activity, so letter choices and settings made
     * elsewhere reach this screen, while game belongs to this fragment alone.
     */
    private val settings: SettingsViewModel by activityViewModels()
    private val model: SlovaricaViewModel by activityViewModels()
    private val game: GameViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentGameBinding.inflate(inflater, container, false)

        // Runs before the observer below is registered, because that observer's filter reads
        // model.lettersList.
        model.filterLetterList()
        model.symbolRepository.getAllActiveSymbols().observe(viewLifecycleOwner, { list ->
            // keep only symbols whose letter is among the selected letters
            val filteredList: List<Symbol> = list.filter { symbol ->
                model.lettersList.any { e ->
                    e.name.equals(SlovaricaUtil.getLetterFromText(symbol.name), true)
                }
            }
            // a game needs at least six symbols
            when {
                // With five matching symbols the warning shows and no game starts; with six or
                // more initializeGame runs, and it runs again on every later emission that still
                // has enough symbols.
                filteredList.isEmpty() || filteredList.size < 6 -> binding.warningTxt.visibility =
                    View.VISIBLE
                else -> {
                    game.initializeGame(filteredList)
                    binding.warningTxt.visibility = View.INVISIBLE
                }
            }
        })

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setHasOptionsMenu(true)

        // Kept as a list so the outcome observer can toggle all four buttons in one pass.
        val buttons: List<Button> =
            listOf(binding.answer1Btn, binding.answer2Btn, binding.answer3Btn, binding.answer4Btn)

        binding.answer1Btn.setOnClickListener {
            // The answer sent is the label last set from step.allAnswers, so button text and game
            // answers must stay in step.
            game.onOfferedAnswer(binding.answer1Btn.text.toString())
        }
        binding.answer2Btn.setOnClickListener {
            game.onOfferedAnswer(binding.answer2Btn.text.toString())
        }
        binding.answer3Btn.setOnClickListener {
            game.onOfferedAnswer(binding.answer3Btn.text.toString())
        }
        binding.answer4Btn.setOnClickListener {
            game.onOfferedAnswer(binding.answer4Btn.text.toString())
        }

        // Created and added once; every later step rebinds this same view instead of inflating a
        // new one.
        val symbolView = SymbolView(LayoutInflater.from(context), binding.symbolPlaceholder)
        binding.symbolPlaceholder.addView(symbolView.view)
        // The symbol view gets a copy with the text shown, since the round's word with its hidden
        // letter is the task; the shared settings holder is left unchanged.
        val settingsHolder = settings.getSettingsHolder().copy(showTextUnderSymbol = true)

        game.currentStep.observe(viewLifecycleOwner, { step ->
            binding.roundTxt.text = "ZADATAK ${step.round}"
            // step.allAnswers must hold at least four entries, or indexing throws
            // IndexOutOfBoundsException.
            binding.answer1Btn.text = step.allAnswers[0]
            binding.answer2Btn.text = step.allAnswers[1]
            binding.answer3Btn.text = step.allAnswers[2]
            binding.answer4Btn.text = step.allAnswers[3]
            binding.correctCountTxt.text = step.correctCount.toString()
            binding.incorrectCountTxt.text = step.incorrectCount.toString()
            // Hides any animation left from the previous answer whenever a new step arrives.
            binding.animationPlaceholder.visibility = View.INVISIBLE
            symbolView.bind(step.symbol, step.round, settingsHolder)
        })

        game.animation.observe(viewLifecycleOwner, { animation ->
            binding.animationPlaceholder.visibility = View.VISIBLE
            // Tying the request to the activity makes the image load follow the activity's
            // lifecycle rather than this fragment's view.
            Glide.with(requireActivity())
                .load(animation)
                .into(binding.animationPlaceholder)
        })

        game.outcome.observe(viewLifecycleOwner, { outcome ->
            when (outcome) {
                // Disables all answers while the animation plays, so no second answer is taken;
                // NEW_STEP and ANIMATION_FINISHED enable them again, and the latter also hides the
                // animation.
                GameViewModel.Outcome.START_ANIM -> buttons.forEach { button ->
                    button.isEnabled = false
                }
                GameViewModel.Outcome.NEW_STEP -> buttons.forEach { button ->
                    button.isEnabled = true
                }
                GameViewModel.Outcome.ANIMATION_FINISHED -> {
                    buttons.forEach { button ->
                        button.isEnabled = true
                    }
                    binding.animationPlaceholder.visibility = View.INVISIBLE
                }
                // The positive choice restarts the same game model on this screen, and the
                // negative choice leaves the screen.
                GameViewModel.Outcome.FINISHED ->
                    AlertDialog.Builder(requireContext())
                        .setTitle("Bravo, igra je gotova! Želiš li zaigrati ponovno?")
                        .setPositiveButton("DA") { _, _ ->
                            game.restartGame()
                        }.setNegativeButton("NE") { _, _ ->
                            findNavController().navigateUp()
                        }
                        .show()
            }
        })

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The Up arrow asks for confirmation before leaving, and the result of super is returned
        // whether or not the dialog is shown.
        if (item.itemId == android.R.id.home) {
            AlertDialog.Builder(requireContext())
                .setTitle("Želiš li odustati od igre?")
                .setPositiveButton("DA") { _, _ ->
                    findNavController().navigateUp()
                }.setNegativeButton("NE") { _, _ ->

                }.show()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no view references after its view is destroyed.
        _binding = null
    }
}
