/*
 * Lets the user record a short microphone clip as a symbol's sound and passes its relative path to
 * the shared editor model. The start button checks the microphone permission and asks for it if it
 * is missing. Otherwise startRecording sets up a MediaRecorder that writes a timestamped AAC file.
 * The stop button, or the five-second limit, calls stopRecording, which releases the recorder,
 * plays the clip and stores the path. A private LiveData flag marking an active recording decides
 * which button shows and when stop becomes enabled, and onError clears it on failure.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.lorsaria.edu.croatia.slovaricaedu.databinding.FragmentSoundStepSymbolEditorBinding
import com.lorsaria.edu.croatia.slovaricaedu2.database.util.SoundUtil
import com.lorsaria.edu.croatia.slovaricaedu2.util.SlovaricaUtil
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SlovaricaViewModel
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SymbolEditorViewModel
import java.io.IOException

class SoundStepSymbolEditorFragment : Fragment() {
    private val model: SlovaricaViewModel by activityViewModels()
    private val editorModel: SymbolEditorViewModel by activityViewModels()
    private var _binding: FragmentSoundStepSymbolEditorBinding? = null
    private var mediaRecorder:MediaRecorder? = null
    /**
     * Holds the relative path of the latest recording. It keeps its default until startRecording
     * sets it, and stopRecording sends whatever it holds to the editor model.
     */
    private var soundPath: String = "sound.mp3"
    /**
     * True while the recorder runs. It is set only in startRecording, stopRecording and onError,
     * and observed in onCreateView to swap the buttons.
     */
    private val state: MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    /**
     * Valid only between onCreateView and onDestroyView; after _binding is cleared, the getter
     * throws.
     */
    internal val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSoundStepSymbolEditorBinding.inflate(inflater, container, false)

        binding.buttonStartRecording.setOnClickListener {
            if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.RECORD_AUDIO) !=
                PackageManager.PERMISSION_GRANTED)
            {
                // This request code must match the one handled in onRequestPermissionsResult.
                // Recording does not start from here, so after granting, the user presses start
                // again.
                requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 69)
            } else {
                startRecording()
            }

        }
        binding.buttonStopRecording.setOnClickListener {
            stopRecording()
        }

        state.observe(viewLifecycleOwner) {
            // Only one of start and stop is visible at a time, and stop is visible only while the
            // flag says a recording runs.
            binding.buttonStartRecording.visibility = if (it) View.INVISIBLE else View.VISIBLE
            binding.buttonStopRecording.visibility = if (it) View.VISIBLE else View.INVISIBLE
            if (it) {
                // Enable the stop button after half a second, if the view is still there.
                binding.buttonStopRecording.postDelayed({
                    _binding?.buttonStopRecording?.isEnabled = true
                }, 500)
            } else {
                // Stop stays disabled while hidden, so each new recording begins with it disabled
                // until the delayed enable.
                binding.buttonStopRecording.isEnabled = false
            }
        }

        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        when(requestCode) {
            69 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                    Snackbar.make(requireView(),
                        "Za dodavanje simbola potreban je mikrofon! Drugi put odobri pristup mikrofonu.",
                        Snackbar.LENGTH_SHORT).show()
                    findNavController().navigateUp()
                }
                return
            }
            else -> {
                // Ignore all other requests.
            }
        }
    }

    private fun startRecording() {
        try {
            // The millisecond timestamp gives each recording its own file name, so earlier clips
            // are not overwritten.
            val fileName = "recording-${System.currentTimeMillis()}.mp3"
            val file = SlovaricaUtil.getSymbolSoundFile(requireContext(), fileName)
            // The file's path is used for writing, while the relative path is what gets played
            // back and stored.
            this.soundPath = SlovaricaUtil.getSymbolSoundRelativePath(fileName)
            val outputPath = file.path
            // MediaRecorder needs the audio source before the output format, the format before the
            // encoder, and all of these before prepare.
            mediaRecorder = MediaRecorder()
            mediaRecorder?.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder?.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder?.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder?.setAudioSamplingRate(44100);
            mediaRecorder?.setOutputFile(outputPath);
            // 5 * 1000 = 5000 ms. Once that limit is reached, the recorder reports
            // MAX_DURATION_REACHED to the info listener below.
            mediaRecorder?.setMaxDuration(5 * 1000)
            mediaRecorder?.setOnInfoListener { mr, what, extra ->
                if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                    Log.d(this.tag, "Maximum duration for a sound reached, stopping mediarecorder...")
                    Toast.makeText(requireContext(), "Snimanje automatski završeno nakon 5 sekundi.", Toast.LENGTH_SHORT).show()
                    stopRecording()
                }
            }

            // prepare can throw IOException, and start can throw IllegalStateException; both go to
            // onError.
            mediaRecorder?.prepare()
            mediaRecorder?.start();
            // The flag is set only after start succeeds, so the UI switches to the stop button
            // only for a running recorder.
            state.value = true
            Toast.makeText(requireContext(), "Izgovori ime simbola!", Toast.LENGTH_SHORT).show()
        }
        catch (e: IllegalStateException) {
            onError(e)
        } catch (e: IOException) {
            onError(e)
        }
    }

    /**
     * Logs the exception, releases any recorder and resets the flag so the start button shows
     * again.
     */
    private fun onError(e: Exception) {
        e.printStackTrace()
        mediaRecorder?.release()
        state.value = false
    }

    private fun stopRecording() {
        try {
            // If stop() throws, playback and the path update are skipped; onError releases.
            mediaRecorder?.stop()
            mediaRecorder?.release()
            state.value = false

            // Play recorded sound
            SoundUtil.playSound(this.soundPath, requireContext())

            // The path reaches the editor model only after stop and release have succeeded.
            editorModel.updateSoundPath(this.soundPath)
            Toast.makeText(requireContext(), "Snimljen zvuk! Stisni na simbol za probu ;)", Toast.LENGTH_SHORT).show()
        } catch (e: IllegalStateException) {
            onError(e)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A recording still running ends with the screen, as its info listener needs this fragment.
        mediaRecorder?.release()
        _binding = null
    }
}
