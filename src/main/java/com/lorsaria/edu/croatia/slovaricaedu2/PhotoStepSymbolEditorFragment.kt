/*
 * Lets the user take or pick a photo for a symbol, moves it into the app's symbol-picture storage
 * and records its relative path in the shared editor view model. The camera and gallery buttons
 * start the image picker, and its result comes back through onActivityResult. That method copies
 * the picked file to its final place, deletes the temporary one and passes the path to
 * editorModel. The binding is only valid between onCreateView and onDestroyView.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

import com.github.dhaval2404.imagepicker.ImagePicker
import com.lorsaria.edu.croatia.slovaricaedu.databinding.FragmentPhotoStepSymbolEditorBinding
import com.lorsaria.edu.croatia.slovaricaedu2.util.SlovaricaUtil
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SymbolEditorViewModel

import kotlin.io.copyTo

class PhotoStepSymbolEditorFragment : Fragment() {

    private var _binding: FragmentPhotoStepSymbolEditorBinding? = null
    /**
     * Throws if used before onCreateView sets _binding or after onDestroyView clears it.
     */
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so the image path set here is seen by other fragments that share the
     * same editor model.
     */
    private val editorModel: SymbolEditorViewModel by activityViewModels()



    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        when (item.itemId) {
            android.R.id.home -> {
                // The result of super is still returned, so this branch does not itself report the
                // event as handled.
                findNavController().navigateUp()
            }
        }
        return super.onOptionsItemSelected(item)
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentPhotoStepSymbolEditorBinding.inflate(inflater, container, false)

        binding.cameraButton.setOnClickListener {
            // Caps the returned image at 500 by 500 pixels; start() delivers the result to this
            // fragment's onActivityResult.
            ImagePicker.with(this).cameraOnly().maxResultSize(500, 500).start()
        }
        binding.galleryButton.setOnClickListener {
            ImagePicker.with(this).galleryOnly().maxResultSize(500, 500).start()

        }

        return binding.root
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                // If no file can be read from the result, nothing is saved and no message is
                // shown.
                val localFile = ImagePicker.getFile(data)


                localFile?.let {
                    try {
                        // The target keeps the picked file's name, so with overwrite = true an
                        // earlier picture of the same name is replaced.
                        val finalFile = SlovaricaUtil.getSymbolPictureFile(requireContext(), it.name)
                        it.copyTo(finalFile, overwrite = true)
                        // The temporary file is deleted only after the copy succeeds; if copyTo
                        // throws, this step and the model update are skipped.
                        localFile.delete()
                        editorModel.updateImagePath(SlovaricaUtil.getSymbolPictureRelativePath(localFile.name))
                    } catch (e: Exception) {
                        Toast.makeText(
                            requireContext(),
                            "Neupješna pohrana fotografije",
                            Toast.LENGTH_SHORT
                        ).show()
                        e.printStackTrace()
                    }
                }
            }
            // Other result codes, such as a cancelled pick, fall through the when and are ignored.
            ImagePicker.RESULT_ERROR -> {
                Toast.makeText(
                    requireContext(), "Pogreška kod preuzimanja slike: " +
                            "${ImagePicker.getError(data)}", Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

}
