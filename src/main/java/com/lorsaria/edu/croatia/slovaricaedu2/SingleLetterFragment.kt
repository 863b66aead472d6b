/*
 * Shows the letters one per page in a ViewPager2, opening at the letter selected in the shared
 * SlovaricaViewModel. The up and down buttons move between pages, and the right button opens the
 * symbols screen for the letter on the current page. Each page change can play that letter's
 * sound, depending on the settings, and hides the buttons that would move past either end. Tapping
 * an item plays its sound.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

import com.lorsaria.edu.croatia.slovaricaedu.databinding.FragmentSingleLetterBinding
import com.lorsaria.edu.croatia.slovaricaedu2.adapters.LetterViewAdapter
import com.lorsaria.edu.croatia.slovaricaedu2.database.entities.Letter
import com.lorsaria.edu.croatia.slovaricaedu2.database.util.SoundUtil
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SettingsViewModel
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SlovaricaViewModel

class SingleLetterFragment : Fragment() {

    private var _binding: FragmentSingleLetterBinding? = null
    private val binding get() = _binding!!
    private val model: SlovaricaViewModel by activityViewModels()
    private val settings: SettingsViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSingleLetterBinding.inflate(inflater, container, false)

        binding.leftButton.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.viewPager.apply {
            // Falls back to DEFAULT_LETTER when no letter text has been selected yet.
            val selectedLetter: Letter = model.findLetterByName(model.selectedLetterText.value ?: SlovaricaViewModel.DEFAULT_LETTER)
            val viewAdapter = LetterViewAdapter()
            viewAdapter.onItemClick = {
                SoundUtil.playSound(it.soundPath, requireContext())
            }
            viewAdapter.setLetters(model.lettersList, settings.getSettingsHolder())
            // This page index becomes the pager's starting position further down.
            val letterId = model.findIdByLetter(selectedLetter)
            this.adapter = viewAdapter
            // Read once when the view is created, so a later change to this setting only takes
            // effect after the view is rebuilt.
            val autoSoundPlay = settings.getSettingsHolder().autoSoundPlay
            // Registered before the initial setCurrentItem, so a page change caused by that jump
            // also goes through this callback.
            registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    Log.d("SingleLetterFragment", "observe")
                    // The pager's current page index is passed as the id to look up the letter.
                    val foundItem = model.findLetterById(this@apply.currentItem)

                    if (autoSoundPlay) {
                        SoundUtil.playSound(foundItem.soundPath, requireContext())
                    }
                    // With 30 letters, position 29 hides the down button and position 0 hides the
                    // up button, so these buttons never step past either end.
                    binding.downButton.visibility =
                        if (position == viewAdapter.itemCount - 1) View.INVISIBLE else View.VISIBLE
                    binding.upButton.visibility = if (position != 0) View.VISIBLE else View.INVISIBLE


                }
            })
            // Passing false jumps straight to the selected letter without a scroll animation.
            setCurrentItem(letterId, false)
        }
        binding.rightButton.setOnClickListener {
            val currentItem = model.findLetterById(binding.viewPager.currentItem)
            // Passes only the current letter's name as the navigation argument.
            findNavController().navigate(
                SingleLetterFragmentDirections.actionSingleLetterFragmentToSymbolsFragment(
                    currentItem.name
                )
            )
        }
        binding.downButton.setOnClickListener {
            // Uses the default smooth scroll, and the new page updates the buttons through the
            // callback above.
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1)
        }
        binding.upButton.setOnClickListener {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1)

        }


        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view references once the fragment's view is destroyed.
        _binding = null
    }

    companion object {
        const val CHOSEN_LETTER_KEY = "CHOSEN_LETTER"
    }
}
