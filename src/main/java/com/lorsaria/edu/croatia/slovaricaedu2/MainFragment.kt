/*
 * Builds the main screen's view and wires its four buttons to navigation actions. Each click
 * resolves the NavController at that moment and navigates with a fixed action from
 * MainFragmentDirections, passing no arguments.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lorsaria.edu.croatia.slovaricaedu.databinding.FragmentMainBinding

/**
 * The main screen: one button each for the letters, the game, the gallery and the settings.
 */
class MainFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is only a local: the listeners do not reference it, so nothing holds it past
        // this call. container supplies only layout params, and the fragment manager attaches the
        // returned root.
        val binding = FragmentMainBinding.inflate(inflater, container, false)

        binding.lettersButton.setOnClickListener {
            findNavController().navigate(MainFragmentDirections.actionMainFragmentToLettersFragment())
        }
        binding.gameButton.setOnClickListener {
            findNavController().navigate(MainFragmentDirections.actionMainFragmentToGameFragment())
        }
        binding.galleryButton.setOnClickListener {
            findNavController().navigate(MainFragmentDirections.actionMainFragmentToLetterGalleryFragment())
        }
        binding.settingsButton.setOnClickListener {
            findNavController().navigate(MainFragmentDirections.actionMainFragmentToSettingsFragment())
        }

        return binding.root
    }
}
