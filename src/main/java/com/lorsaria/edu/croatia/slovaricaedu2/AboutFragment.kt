/*
 * Shows an about screen whose toolbar becomes the host activity's action bar with an up arrow, and
 * a press on that arrow navigates up the navigation graph instead of finishing the activity.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.lorsaria.edu.croatia.slovaricaedu.databinding.FragmentAboutBinding

class AboutFragment : Fragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding = FragmentAboutBinding.inflate(layoutInflater, container, false)

        val parentActivity = activity as AppCompatActivity
        parentActivity.setSupportActionBar(binding.toolbar)

        parentActivity.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Without this the fragment is never offered onOptionsItemSelected, so the up arrow would
        // do nothing here.
        setHasOptionsMenu(true)

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                findNavController().navigateUp()
            }
        }

        return super.onOptionsItemSelected(item)
    }
}
