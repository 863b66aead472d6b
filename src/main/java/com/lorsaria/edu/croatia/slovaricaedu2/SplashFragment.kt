/*
 * Shows the startup screen: it mirrors the database status as text, then waits for the letter list
 * from the activity-scoped view model. When a non-empty list arrives, it passes the list to the
 * model and greets the user. It also runs cleanup if at least a day has passed since the last one,
 * then schedules navigation to the main screen. The pending navigation lives in the handler, which
 * is cleared on each new list and when the view is destroyed.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.lorsaria.edu.croatia.slovaricaedu.R
import com.lorsaria.edu.croatia.slovaricaedu.databinding.FragmentSplashBinding
import com.lorsaria.edu.croatia.slovaricaedu2.database.SlovaricaRoomDatabase.Status
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SettingsViewModel
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SlovaricaViewModel
import java.util.concurrent.TimeUnit

class SplashFragment : Fragment() {
    /**
     * Scoped to the activity, so the letter state set here outlives this fragment and is shared
     * with other fragments of the same activity.
     */
    internal val model : SlovaricaViewModel by activityViewModels()
    private val settings: SettingsViewModel by activityViewModels()
    // Handler() binds to this thread's looper, the main thread where fragments are made.
    private val handler = Handler()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val binding = FragmentSplashBinding.inflate(layoutInflater, container, false)

        val progressText = binding.progressText
        // Observed with viewLifecycleOwner so updates stop with the view; statuses not listed
        // leave the text as it was.
        model.databaseStatus.observe(viewLifecycleOwner, { status ->
            when (status) {
                Status.START -> progressText.text = "Započinjem pripremu"
                Status.ON_OPEN -> progressText.text = ""
                Status.ON_CREATE -> progressText.text = "Punim bazu"
                Status.ON_MIGRATION_START -> progressText.text = "Kopiram postojeće korisničke simbole"
                Status.ON_MIGRATION_NOT_NEEDED -> progressText.text = "Migracija nije potrebna"
                Status.ON_DB_COMPLETE -> progressText.text = "Baza podataka je popunjena, dobrodošli :)"
                else -> {}
            }
        })

        loadLetters()

        return binding.root
    }

    internal fun shouldCleanup(): Boolean {
        // Milliseconds are converted to whole days by truncation: 23 hours gives 0 (no cleanup),
        // 25 hours gives 1; a lastCleanup of 0 gives a huge day count, so cleanup runs.
        val timeSince = System.currentTimeMillis() - settings.lastCleanup
        val timeSinceDays = TimeUnit.DAYS.convert(timeSince, TimeUnit.MILLISECONDS)
        //Na Logcatu moze se filtrirati po tagu CLEANING
        Log.d("CLEANING", "Zadnji cleanup prije ${timeSinceDays} dana")
        return timeSinceDays >= 1
    }

    internal fun cleanup(){
        Log.d("CLEANING", "Pokrecem cisenje...")
        // requireContext throws if the fragment is detached; here it is reached only from the
        // letters observer while the view exists.
        val context = requireContext()
        model.cleanup(context)
        settings.cleanup()
    }

    private fun loadLetters(){
        model.letters.observe(viewLifecycleOwner, { allLetters ->
            if(allLetters.isNotEmpty()){
                model.initLetters(allLetters)
                model.filterLetterList()

                // Views are found through requireView, which is safe only because this observer is
                // tied to the view lifecycle.
                val progressBar = requireView().findViewById<ProgressBar>(R.id.progressBar)
                progressBar.visibility = View.INVISIBLE

                val progressText = requireView().findViewById<TextView>(R.id.progressText)
                progressText.text = "Dobrodošli!"

                val animation = AnimationUtils.loadAnimation(context, R.anim.fade_in)
                progressText.startAnimation(animation)

                // Checked on every non-empty emission, not once per launch.
                if(shouldCleanup()){
                    cleanup()
                }

                // Navigation to the main fragment follows 2500 ms after the letters load. A
                // navigation still pending from an earlier emission is dropped first.
                handler.removeCallbacksAndMessages(null)
                handler.postDelayed({
                    val directions = SplashFragmentDirections.actionSplashFragmentToMainFragment()
                    findNavController().navigate(directions)
                }, 2500)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A view made again (rotation) posts its own navigation when the letters reach it.
        handler.removeCallbacksAndMessages(null)
    }
}
