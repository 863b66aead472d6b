/*
 * Runs a three-step wizard for adding a symbol: photo, name and sound pages sit in a ViewPager2
 * that cannot be swiped, so the header buttons are the only way to move between steps. The symbol
 * looked up by the navigation argument seeds the activity-scoped SymbolEditorViewModel. Each
 * change to the edited symbol rebinds the preview and re-runs the wizard progress check. Each
 * progress update then calls adjustHeader, which relabels the header, rewires both buttons for the
 * current page and shows Next only when that step's flag is set. The last step inserts the symbol
 * and navigates back.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.snackbar.Snackbar
import com.lorsaria.edu.croatia.slovaricaedu.R
import com.lorsaria.edu.croatia.slovaricaedu.databinding.FragmentSymbolEditorBinding
import com.lorsaria.edu.croatia.slovaricaedu2.util.SlovaricaUtil
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SettingsViewModel
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SlovaricaViewModel
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SymbolEditorViewModel
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.WizardProgressHolder
import com.lorsaria.edu.croatia.slovaricaedu2.views.SymbolView

class SymbolEditorFragment : Fragment() {

    private var _binding: FragmentSymbolEditorBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException because _binding is null.
     */
    private val binding get() = _binding!!

    private val settings: SettingsViewModel by activityViewModels()
    private val model: SlovaricaViewModel by activityViewModels()
    /**
     * Because it is activity-scoped, any fragment in the same activity that asks for this
     * ViewModel gets this same instance and its state.
     */
    private val editorModel: SymbolEditorViewModel by activityViewModels()
    val args: SymbolEditorFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentSymbolEditorBinding.inflate(inflater, container, false)
        val view = binding.root

        val id = args.symbolId

        // Without this, onCreateOptionsMenu is never called for this fragment.
        setHasOptionsMenu(true)

        val pager = binding.pager
        // With swiping off, the page changes only when the header buttons set currentItem.
        pager.setUserInputEnabled(false)

        // Resets the editor right away, because the repository result arrives later through the
        // observer; if the id matches no symbol, the observer resets it again.
        editorModel.init()
        // update symbol from id
        model.symbolRepository.getSymbolById(id).observe(viewLifecycleOwner) { symbol ->
            if (symbol == null) {
                editorModel.init()
            }
            else {
                editorModel.init(symbol.name, null, symbol.imagePath, symbol.soundPath, symbol.position)
            }
        }

        // build symbol view
        val inflater = LayoutInflater.from(context)
        val symbolView = SymbolView(inflater, binding.symbolPlaceholder)
        editorModel.symbol.observe(viewLifecycleOwner) {symbol ->
            // update symbol view
            val letter = model.findLetterFromAll(SlovaricaUtil.getLetterFromText(symbol.name))
            // If the letter is not in allLettersList, indexOf returns -1 and that value is passed
            // to bind.
            symbolView.bind(symbol, model.allLettersList.indexOf(letter), settings.getSettingsHolder())
            // check wizard progress
            editorModel.checkWizardProgress(symbol)
        }
        binding.symbolPlaceholder.addView(symbolView.view)


        // Set up the pager adapter.
        pager.adapter = ScreenSlidePagerAdapter(this)
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Passes the selected page to the editor model; adjustHeader later branches on the
                // progress holder's currentPosition.
                editorModel.updateCurrentPosition(position)
            }
        })

        // The header is rebuilt on every progress update; setOnClickListener replaces the previous
        // listener rather than adding another.
        editorModel.wizardProgressHolder.observe(viewLifecycleOwner) { holder ->

            adjustHeader(holder)
        }

        return view
    }


    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.symbol_editor_fragment_menu, menu)
    }


    private fun showCancelDialog() {
        AlertDialog.Builder(requireContext())
            .setTitle("Želiš li odustati od dodavanja novog simbola?")
            .setPositiveButton("DA") { _, _ ->
                findNavController().navigateUp()
            }
            .setNegativeButton("NE") { _, _ ->

            }
            .show()
    }



    /**
     * A simple pager adapter that represents the 3 wizard step fragments, in
     * sequence.
     */
    private inner class ScreenSlidePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        /**
         * Must agree with the positions handled in createFragment and in adjustHeader, which are
         * 0, 1 and 2.
         */
        override fun getItemCount(): Int = 3

        override fun createFragment(position: Int): Fragment {
            // Return a NEW fragment instance in createFragment(int)
            return when (position) {
                0 -> PhotoStepSymbolEditorFragment()
                1 -> NameStepSymbolEditorFragment()
                2 -> SoundStepSymbolEditorFragment()

                else -> PhotoStepSymbolEditorFragment()
            }
        }
    }


    private fun adjustHeader(wizardProgressHolder: WizardProgressHolder) {

        val index = wizardProgressHolder.currentPosition
        val pager = binding.pager
        val nextButton = binding.nextButton
        val previousButton = binding.previousButton


        // An index outside 0..2 leaves the header and its listeners as they were.
        when (index) {

            0 -> {
                adjustHeader("Odustani", "1. Odaberi sliku", "Naziv")

                previousButton.setOnClickListener {
                    showCancelDialog()
                }
                nextButton.setOnClickListener {
                    // Moves forward one page, for example from 0 to 1, which fires onPageSelected
                    // and so rebuilds the header for step 1.
                    pager.currentItem = pager.currentItem + 1
                }
                // INVISIBLE keeps the button's space in the layout, so the header does not shift
                // when the button appears.
                nextButton.visibility = if (wizardProgressHolder.isImageOK) VISIBLE else INVISIBLE
            }

            1 -> {
                adjustHeader("Slika", "2. Upiši naziv", "Zvuk")

                previousButton.setOnClickListener {
                    pager.currentItem = pager.currentItem - 1
                }
                nextButton.setOnClickListener {
                    pager.currentItem = pager.currentItem + 1
                }
                nextButton.visibility = if (wizardProgressHolder.isNameOK) VISIBLE else INVISIBLE
            }

            2 -> {
                adjustHeader("Slika", "3. Snimi zvuk", "Spremi")

                previousButton.setOnClickListener {
                    pager.currentItem = pager.currentItem - 1
                }
                nextButton.setOnClickListener {
                    // insert new symbol
                    val symbol = editorModel.symbol.value

                    // If the symbol LiveData has not emitted yet, the click does nothing.
                    if (symbol != null) {
                        model.symbolRepository.insert(symbol)
                        // Shown before navigateUp while requireView still returns this fragment's
                        // view.
                        Snackbar.make(requireView(), "Simbol ${symbol.name} je uspješno dodan u Slovaricu :)", Snackbar.LENGTH_SHORT).show()
                        findNavController().navigateUp()
                    }
                }
                nextButton.visibility = if (wizardProgressHolder.isSoundOK) VISIBLE else INVISIBLE
            }
        }
    }


    /**
     * Only sets the three header texts; the click listeners and visibility are handled by the
     * other overload.
     */
    private fun adjustHeader(previousText: String, title: String, nextText: String) {
        val nextButton = binding.nextButton
        nextButton.text = nextText
        val previousButton = binding.previousButton
        previousButton.text = previousText
        val titleTv = binding.title
        titleTv.text = title
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not keep a reference to the destroyed view
        // hierarchy.
        _binding = null
    }
}
