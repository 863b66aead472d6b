/*
 * Shows the letters in a grid where a tap either opens that letter or, when the toolbar lock
 * switch is on, only plays its sound. onCreateView inflates the binding and picks a black
 * background for the negative color setting. It then wires the adapter's click handler and
 * observes the shared letters LiveData; on each emission it filters the list and rebuilds the grid
 * columns, spacing and item size from the list's length. The switch in onCreateOptionsMenu writes
 * the locked field and the click handler reads it, so that one field links the menu to taps.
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
import android.widget.CompoundButton
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.lorsaria.edu.croatia.slovaricaedu.R
import com.lorsaria.edu.croatia.slovaricaedu.databinding.FragmentLettersBinding
import com.lorsaria.edu.croatia.slovaricaedu2.adapters.LetterViewAdapter
import com.lorsaria.edu.croatia.slovaricaedu2.database.util.SoundUtil
import com.lorsaria.edu.croatia.slovaricaedu2.util.SlovaricaLayoutUtil
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SettingsViewModel
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SlovaricaViewModel
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.TextColorType

class LettersFragment : Fragment() {

	private val model: SlovaricaViewModel by activityViewModels()
	private val settings: SettingsViewModel by activityViewModels()
	/**
	 * Lives only in this fragment instance and starts as false, so a recreated fragment begins
	 * unlocked.
	 */
	private var locked = false
	private val adapter = LetterViewAdapter()

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
		val binding = FragmentLettersBinding.inflate(layoutInflater, container, false)
		if (settings.getSettingsHolder().colorType == TextColorType.NEGATIVE) {
			binding.root.setBackgroundColor(Color.BLACK)
		} else {
			binding.root.setBackgroundColor(Color.TRANSPARENT)
		}


		val recyclerView = binding.recyclerView

		// when locked, tapping a letter only plays its sound instead of opening it
		adapter.onItemClick = {
			if (locked) {
				SoundUtil.playSound(it.soundPath, requireContext())
			} else {
				val letterString = it.name
				// Both view models are activity-scoped, so other fragments of the same activity
				// can read this selected letter.
				model.selectedLetterText.value = letterString
				val action = LettersFragmentDirections.actionLettersFragmentToSingleLetterFragment(letterString)
				findNavController().navigate(action)
			}
		}
		recyclerView.adapter = adapter


		model.letters.observe(viewLifecycleOwner) {

			// The observed value is not used; the grid is sized from model.lettersList, so
			// filterLetterList must run before its size is read.
			model.filterLetterList()
			val length = model.lettersList.size
			val layoutSpec = SlovaricaLayoutUtil.getLettersLayoutSpec(length)
			recyclerView.layoutManager = GridLayoutManager(requireContext(), layoutSpec.columns)

			val itemSize = SlovaricaLayoutUtil.getPerItemSizeForLetters(requireActivity(), length)
			// Each emission adds a spacing decoration, so the earlier one is removed first or the
			// gaps would stack on every update.
			if (recyclerView.itemDecorationCount > 0) {
				recyclerView.removeItemDecorationAt(0)
			}
			recyclerView.addItemDecoration(SlovaricaLayoutUtil.getItemDecorationSpacingForLetters(requireActivity(), length))
			adapter.setLetters(
				model.lettersList,
				settings.getSettingsHolder(),
				itemSize
			)
		}

		// set action bar support
		val appCompatActivity = (activity as AppCompatActivity)
		appCompatActivity.setSupportActionBar(binding.toolbar)
		appCompatActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
		// Without this call the fragment would not receive onCreateOptionsMenu or
		// onOptionsItemSelected.
		setHasOptionsMenu(true)
		return binding.root
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		// The home id is the Up arrow enabled in onCreateView; after navigating up, the call still
		// falls through to super.
		if (item.itemId == android.R.id.home) {
			findNavController().navigateUp()
		}
		return super.onOptionsItemSelected(item)
	}

	override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
		super.onCreateOptionsMenu(menu, inflater)
		inflater.inflate(R.menu.letters_fragment_menu, menu)

		val lockMode = menu.findItem(R.id.action_lock_switch)
		val switch = lockMode.actionView!!.findViewById<CompoundButton>(R.id.lock_switch)
		// Setting the switch from locked keeps the switch and the field in step when the menu is
		// built again.
		switch.isChecked = locked
		switch.setOnCheckedChangeListener { _, isChecked -> locked = isChecked }
	}



}
