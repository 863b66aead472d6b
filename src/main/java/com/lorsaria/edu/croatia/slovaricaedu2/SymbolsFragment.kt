/*
 * Shows one letter's screen: the navigation argument picks the letter, whose name and sound sit at
 * the top, and its symbols are paged in a ViewPager2. Arrow buttons step the pager, and each page
 * change may play that symbol's sound and hides an arrow at either end. Both view models are
 * shared with the activity, so the back button can hand the chosen letter to the screen it returns
 * to.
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
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2
import com.lorsaria.edu.croatia.slovaricaedu.databinding.FragmentSymbolsBinding
import com.lorsaria.edu.croatia.slovaricaedu2.adapters.SymbolViewAdapter
import com.lorsaria.edu.croatia.slovaricaedu2.database.util.SoundUtil
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SettingsViewModel
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SlovaricaViewModel

class SymbolsFragment : Fragment(){
    /**
     * Scoped to the activity, so other fragments see the same instance, including the
     * selectedLetterText value written on back.
     */
    private val model: SlovaricaViewModel by activityViewModels()
    private val settings: SettingsViewModel by activityViewModels()
    val args: SymbolsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentSymbolsBinding.inflate(inflater, container, false)
        val root = binding.root

        val letter = model.findLetterByName(args.chosenLetter)
        binding.letterText.text = letter.name

        binding.playLetterButton.setOnClickListener {
            SoundUtil.playSound(letter.soundPath,requireContext())
        }

        val symbolViewAdapter = SymbolViewAdapter()
        // The adapter's colour position comes from the letter's id in the model, not from its
        // name.
        symbolViewAdapter.letterColorPosition = model.findIdByLetter(letter)
        symbolViewAdapter.onItemClick = { symbol ->
            SoundUtil.playSound(symbol.soundPath,requireContext())
        }
        // Set the adapter
        binding.viewPager.adapter = symbolViewAdapter
        // Read once when the view is created, so a settings change made while this screen is open
        // does not affect the page callback below.
        val autoSoundPlay = settings.getSettingsHolder().autoSoundPlay


        // Observed with viewLifecycleOwner so updates stop when this view is destroyed; an empty
        // list hides both arrows because there is nothing to page through.
        model.findSymbolsByLetter(letter.name, true).observe(viewLifecycleOwner,{
            symbolViewAdapter.setSymbols(it,settings.getSettingsHolder())
            binding.rightButton.visibility = if (it.isEmpty()) View.INVISIBLE else View.VISIBLE
            binding.leftButton.visibility = if (it.isEmpty()) View.INVISIBLE else View.VISIBLE
        })

        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if(autoSoundPlay){
                    Log.d(tag,"Playing position ${position}")
                    symbolViewAdapter.playSound(position,requireContext())
                }
                // With 3 symbols, position 2 hides the right arrow and position 0 hides the left,
                // overriding the visibility the observer set.
                binding.rightButton.visibility = if (position == symbolViewAdapter.itemCount - 1) View.INVISIBLE else View.VISIBLE
                binding.leftButton.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
            }
        })

        binding.rightButton.setOnClickListener {
            // No bounds check here; the arrow is hidden on the last page.
            binding.viewPager.currentItem = binding.viewPager.currentItem +1
        }
        binding.leftButton.setOnClickListener {
            binding.viewPager.currentItem = binding.viewPager.currentItem -1
        }

        binding.backButton.setOnClickListener {
            // Set before navigateUp so the previous screen can read which letter was open.
            model.selectedLetterText.value = args.chosenLetter
            this.findNavController().navigateUp()
        }

        return root
    }
}
