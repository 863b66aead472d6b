package com.lorsaria.edu.croatia.slovaricaedu2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.lorsaria.edu.croatia.slovaricaedu.databinding.FragmentNameStepSymbolEditorBinding
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SymbolEditorViewModel

/**
 * Step 2 of the symbol editor: the typed text becomes the symbol's name.
 */
class NameStepSymbolEditorFragment : Fragment() {

    private var _binding: FragmentNameStepSymbolEditorBinding? = null
    private val binding get() = _binding!!
    private val editorModel: SymbolEditorViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNameStepSymbolEditorBinding.inflate(inflater, container, false)

        // A name loaded from a symbol being copied fills the field; the field is set only when it
        // differs, so typing does not loop back into it.
        editorModel.symbol.observe(viewLifecycleOwner) { symbol ->
            if (binding.editText.text.toString() != symbol.name) {
                binding.editText.setText(symbol.name)
            }
        }
        binding.editText.doAfterTextChanged { editorModel.updateName(it.toString()) }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
