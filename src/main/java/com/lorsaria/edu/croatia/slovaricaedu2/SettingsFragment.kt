/*
 * Builds a settings screen that edits display and sound preferences held in an activity-scoped
 * view model and previews their effect on three sample letters and symbols. Most controls are
 * first set from the current settings holder and then wired to a matching change method on the
 * settings view model. The previews rebind whenever settingLiveData emits, so they follow each
 * change made on this screen. Letters are looked up directly by name, while symbols arrive through
 * LiveData queries and only the first symbol of each list is shown. The toolbar becomes the
 * activity's action bar, and its menu either navigates up or opens the about screen.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.github.dhaval2404.colorpicker.MaterialColorPickerDialog
import com.github.dhaval2404.colorpicker.model.ColorShape
import com.lorsaria.edu.croatia.slovaricaedu.R
import com.lorsaria.edu.croatia.slovaricaedu.databinding.FragmentSettingsBinding
import com.lorsaria.edu.croatia.slovaricaedu2.database.util.SoundUtil
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SettingsViewModel
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SlovaricaViewModel
import com.lorsaria.edu.croatia.slovaricaedu2.views.LetterView
import com.lorsaria.edu.croatia.slovaricaedu2.views.SymbolView

class SettingsFragment : Fragment() {

    /**
     * Scoped to the host activity, so any fragment asking for the same activity-scoped model sees
     * the changes made here.
     */
    internal val settings by activityViewModels<SettingsViewModel>()
    private val model by activityViewModels<SlovaricaViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The returned root is attached by the fragment manager, which is why attachToParent is
        // false.
        val binding = FragmentSettingsBinding.inflate(layoutInflater, container, false)

        // The cast throws if the host activity is not an AppCompatActivity.
        val appCompatActivity = activity as AppCompatActivity
        appCompatActivity.setSupportActionBar(binding.toolbar)
        appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Setting text color radio button
        binding.radioGroup.check(settings.getTextColorRadioButtonChecked())
        // The listener is attached after check(), so restoring the saved selection does not call
        // changeTextColorType; later user taps do.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId -> settings.changeTextColorType(checkedId) }

        binding.customColorTextSettingButton.setOnClickListener {
            // The picker starts on the stored customColor, and the picked color is passed to
            // changeCustomColorText, which emits through settingLiveData to refresh the previews.
            MaterialColorPickerDialog.Builder(appCompatActivity).setColors(
                listOf(
                    "#bada55", "#7fe5f0", "#ff0000", "#ff80ed", "#696969",
                    "#133337", "#065535", "#c0c0c0", "#5ac18e", "#666666",
                    "#000000", "#f7347a", "#ffc0cb", "#420420", "#008080",
                    "#ffd700", "#ff7373", "#ffa500", "#00ffff", "#40e0d0",
                    "#b0e0e6", "#0000ff", "#c6e2ff", "#003366", "#fa8072",
                    "#7fffd4", "#800000", "#ffff00", "#800080", "#cccccc",
                    "#00ff00", "#ffb6c1", "#f08080", "#c39797", "#333333",
                    "#20b2aa", "#ffc3a0", "#66cdaa", "#4ca3dd", "#ff6666"
                )
            )
                .setTitle(R.string.pick_color)
                .setColorShape(ColorShape.SQAURE)
                .setDefaultColor(settings.getSettingsHolder().customColor)
                .setColorListener { color, _ -> settings.changeCustomColorText(color) }
                .show()
        }

        // Setting switch to show text under symbol
        binding.showTextUnderSymbolSwitch.isChecked = settings.getSettingsHolder().showTextUnderSymbol
        // As with the radio group, the saved state is set before the listener, so only user
        // toggles reach the view model.
        binding.showTextUnderSymbolSwitch.setOnCheckedChangeListener { _, isChecked -> settings.changeShowTextUnderSymbol(isChecked) }

        // Setting Case type of text
        binding.caseTypeRadioGroup.check(settings.getCaseTypeRadioButtonChecked())
        // The checked id is passed through unchanged, so the view model must understand these
        // radio button ids.
        binding.caseTypeRadioGroup.setOnCheckedChangeListener { _, checked -> settings.changeCaseType(checked) }

        // Setting switch to automatically play sound after Symbol or Letter selected
        binding.autoSoundSwitch.isChecked = settings.getSettingsHolder().autoSoundPlay
        // Same order as above: restore first, then listen.
        binding.autoSoundSwitch.setOnCheckedChangeListener { _, isChecked -> settings.changeAutoSoundPlaySymbol(isChecked) }

        // Here we create 3 Letters to show how changing setting changing LETTER look
        // For this we are making LetterViewA, B and C
        val letterViewA = LetterView(LayoutInflater.from(context), binding.letterPlaceholder)
        val letterViewB = LetterView(LayoutInflater.from(context), binding.letterPlaceholderB)
        val letterViewC = LetterView(LayoutInflater.from(context), binding.letterPlaceholderC)

        // To create Letter we need names so we search database for Letter "A", "B" and "C"
        val letterA = model.findLetterFromAll("A")
        // These lookups return at once and their names are used below without a null check, so
        // letters named "A", "B" and "C" must exist.
        val letterB = model.findLetterFromAll("B")
        val letterC = model.findLetterFromAll("C")

        // Binding Letters to the LetterViews we've created
        settings.settingLiveData.observe(viewLifecycleOwner, {
            // Runs with the current settings when observation starts and again on every change;
            // only the first preview gets a click handler, which plays that letter's sound. The
            // second argument is the preview's position, 0 to 2.
            letterViewA.bind(letterA, 0, settings.getSettingsHolder(), onItemClick = { item -> SoundUtil.playSound(item.soundPath, requireContext()) })
            letterViewB.bind(letterB, 1, settings.getSettingsHolder())
            letterViewC.bind(letterC, 2, settings.getSettingsHolder())
        })

        // Each LetterView is given its placeholder as parent but is only shown once added here.
        binding.letterPlaceholder.addView(letterViewA.view)
        binding.letterPlaceholderB.addView(letterViewB.view)
        binding.letterPlaceholderC.addView(letterViewC.view)


        // Same thing as letters but for Symbol
        val symbolViewA = SymbolView(LayoutInflater.from(context), binding.symbolPlaceholder)
        val symbolViewB = SymbolView(LayoutInflater.from(context), binding.symbolPlaceholderB)
        val symbolViewC = SymbolView(LayoutInflater.from(context), binding.symbolPlaceholderC)
        // We take first element of this list since we need only one Symbol to present
        model.findSymbolsByLetter(letterA.name).observe(viewLifecycleOwner, { list ->
            if (list.isEmpty()) return@observe
            // An empty list returns early, leaving that symbol preview unbound. Each non-empty
            // emission registers another settingLiveData observer tied to the view lifecycle,
            // which rebinds the first symbol on every settings change.
            val symbol = list[0]
            settings.settingLiveData.observe(viewLifecycleOwner, {
                symbolViewA.bind(symbol, 0, settings.getSettingsHolder())
            })
        })
        model.findSymbolsByLetter(letterB.name).observe(viewLifecycleOwner, { list ->
            if (list.isEmpty()) return@observe
            val symbol = list[0]
            settings.settingLiveData.observe(viewLifecycleOwner, {
                symbolViewB.bind(symbol, 1, settings.getSettingsHolder())
            })
        })
        model.findSymbolsByLetter(letterC.name).observe(viewLifecycleOwner, { list ->
            if (list.isEmpty()) return@observe
            val symbol = list[0]
            settings.settingLiveData.observe(viewLifecycleOwner, {
                symbolViewC.bind(symbol, 2, settings.getSettingsHolder())
            })
        })
        binding.symbolPlaceholder.addView(symbolViewA.view)
        binding.symbolPlaceholderB.addView(symbolViewB.view)
        binding.symbolPlaceholderC.addView(symbolViewC.view)


        // Needed for onCreateOptionsMenu below to be called for this fragment.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.settings_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The home item is the up arrow enabled on the action bar in onCreateView.
            android.R.id.home -> findNavController().navigateUp()
            R.id.action_info -> {
                // The directions class is generated from the navigation graph and names the action
                // to the about screen.
                val neededDirection = SettingsFragmentDirections.actionSettingsFragmentToAboutFragment()
                findNavController().navigate(neededDirection)
            }
        }
        // The super result is returned for every item, including the two handled above.
        return super.onOptionsItemSelected(item)
    }

}
