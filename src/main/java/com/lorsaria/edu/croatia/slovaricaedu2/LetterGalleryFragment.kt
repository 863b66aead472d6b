/*
 * Shows every letter from the shared SlovaricaViewModel in a grid whose columns, item size and
 * spacing come from the letter count. An isEditMode LiveData decides what a tap does: in browse
 * mode it plays the letter's sound, publishes its name and opens the symbol gallery for it, while
 * in edit mode it flips the letter's isActive flag and saves it. Menu items switch between the
 * modes, enable or disable all letters at once and open a help dialog. onOptionsItemSelected
 * relies on the menu saved by onCreateOptionsMenu, and the binding is valid only between
 * onCreateView and onDestroyView.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.lorsaria.edu.croatia.slovaricaedu.R
import com.lorsaria.edu.croatia.slovaricaedu.databinding.FragmentLetterGalleryBinding
import com.lorsaria.edu.croatia.slovaricaedu2.adapters.LetterViewAdapter
import com.lorsaria.edu.croatia.slovaricaedu2.database.util.SoundUtil
import com.lorsaria.edu.croatia.slovaricaedu2.util.SlovaricaLayoutUtil
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SettingsViewModel
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SlovaricaViewModel
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.TextColorType

class LetterGalleryFragment : Fragment() {

    /**
     * Both view models are scoped to the host activity, so the letter list and selectedLetterText
     * are shared with its other fragments.
     */
    private val settings: SettingsViewModel by activityViewModels()
    internal val model: SlovaricaViewModel by activityViewModels()

    private var _binding: FragmentLetterGalleryBinding? = null

    /**
     * Throws if read after onDestroyView, which clears _binding.
     */
    private val binding get() = _binding!!

    /**
     * Assigned in onCreateOptionsMenu; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var menu: Menu

    /**
     * Starts false, so the grid opens in browse mode.
     */
    private val isEditMode = MutableLiveData(false)

    val adapter = LetterViewAdapter()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        _binding = FragmentLetterGalleryBinding.inflate(inflater, container, false)

        val parentActivity = activity as AppCompatActivity

        parentActivity.setSupportActionBar(binding.toolbar)
        parentActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setHasOptionsMenu(true)

        val recyclerView: RecyclerView = binding.recyclerView
        // A copy with showTextUnderSymbol forced on, so this grid labels every letter whatever the
        // user's setting; the holder returned by getSettingsHolder is not modified.
        val settingsHolder = settings.getSettingsHolder().copy(
            showTextUnderSymbol = true
        )

        // Only the NEGATIVE colour type gets a black background; every other type leaves the root
        // transparent.
        if (settingsHolder.colorType == TextColorType.NEGATIVE)
            binding.root.setBackgroundColor(Color.BLACK)
        else
            binding.root.setBackgroundColor(Color.TRANSPARENT)

        adapter.forceOnItemClick = true

        // Runs when the view lifecycle starts and again on every mode change, replacing the whole
        // click lambda and the title rather than branching inside one handler.
        isEditMode.observe(viewLifecycleOwner, Observer {
            parentActivity.supportActionBar?.title =
                if (it) resources.getString(R.string.edit_letter_letter_gallery)
                else resources.getString(R.string.choose_letter_letter_gallery)

            // Edit mode: flip isActive, persist through the view model, redraw. Browse mode: play
            // the sound, store the name in selectedLetterText and navigate with that name as the
            // argument.
            if (it) adapter.onItemClick = {
                it.isActive = !it.isActive
                model.updateLetter(it)
                adapter.notifyDataSetChanged()
            }
            else adapter.onItemClick = {
                SoundUtil.playSound(it.soundPath, requireContext())

                val selectedText = it.name

                model.selectedLetterText.value = selectedText

                val action = LetterGalleryFragmentDirections.actionLetterGalleryToSymbolGallery(selectedText)

                findNavController().navigate(action)
            }

            adapter.notifyDataSetChanged()
        })

        val lettersSize = model.allLettersList.size
        // Letter count drives the grid: a different number of letters changes column count, item
        // size and decoration spacing.
        val lettersLayoutSpec = SlovaricaLayoutUtil.getLettersLayoutSpec(lettersSize)
        val perItemSizeForAdapter = SlovaricaLayoutUtil.getPerItemSizeForLetters(requireActivity(), lettersSize)
        recyclerView.layoutManager = GridLayoutManager(requireContext(), lettersLayoutSpec.columns)
        recyclerView.addItemDecoration(SlovaricaLayoutUtil.getItemDecorationSpacingForLetters(requireActivity(), lettersSize))
        adapter.setLetters(model.allLettersList, settingsHolder, perItemSizeForAdapter)
        recyclerView.adapter = adapter

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        inflater.inflate(R.menu.letters_gallery_fragment_menu, menu)

        // Kept so onOptionsItemSelected can show and hide items.
        this.menu = menu
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The three edit-only items are toggled together, always opposite to the edit item.
        val actionEnableAll = menu.findItem(R.id.action_enable_all)
        val actionDisableAll = menu.findItem(R.id.action_disable_all)
        val actionCloseEditMode = menu.findItem(R.id.action_edit_close)
        val actionEdit = menu.findItem(R.id.action_edit)

        val editOptions = listOf(actionEnableAll, actionDisableAll, actionCloseEditMode)

        when (item.itemId) {
            android.R.id.home -> {
                findNavController().navigateUp()
            }
            R.id.action_enable_all -> updateAllLetters(true)
            R.id.action_disable_all -> updateAllLetters(false)
            R.id.action_edit -> setEditEnabled(editOptions, actionEdit, true)
            R.id.action_edit_close -> setEditEnabled(editOptions, actionEdit, false)
            // Picking an option closes the dialog; -1 means no option starts checked.
            R.id.action_directions -> {

                AlertDialog.Builder(requireContext())
                    .setTitle("Što želiš napraviti?")
                    .setSingleChoiceItems(
                        arrayOf(
                            "Pregledati simbole za odabrano slovo",
                            "Sakriti ili prikazati neka slova"
                        ), -1
                    )
                    { dialogInterface, i ->
                        val text = when (i) {
                            0 -> "Pritisni na željeno slovo."
                            1 -> "Pritisni gumb UREDI VIDLJIVOST koji se nalazi u gornjem desnom kutu. Nakon toga klikni na željeni simbol."
                            else -> "OK"
                        }
                        // LENGTH_INDEFINITE keeps the instruction on screen after the dialog
                        // closes, until OK is pressed.
                        Snackbar.make(binding.toolbar, text, Snackbar.LENGTH_INDEFINITE)
                            .setAction("OK") {
                                dialogInterface.dismiss()
                            }
                            .show()

                        dialogInterface.dismiss()
                    }
                    .show()
            }
        }

        // Returned for every item, including those handled above.
        return super.onOptionsItemSelected(item)
    }

    private fun setEditEnabled(
        editOptions: List<MenuItem>,
        actionEdit: MenuItem,
        enabled: Boolean
    ) {
        // Setting the value fires the observer, which swaps tap behaviour and title.
        isEditMode.value = enabled

        actionEdit.isVisible = !enabled

        editOptions.forEach {
            it.isVisible = enabled
        }
    }

    /**
     * Applies the same isActive value to every letter in allLettersList, then redraws the whole
     * grid.
     */
    private fun updateAllLetters(enabled: Boolean) {

        model.updateLetters(model.allLettersList, enabled)

        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here; the adapter field
        // stays and is reused when the view is recreated.
        _binding = null
    }
}
