/*
 * Keeps the symbol being edited in a wizard, along with its progress, and exposes both as
 * read-only LiveData. Callers change fields through the update methods and then pass a Symbol to
 * checkWizardProgress to recompute which steps pass.
 */
package com.lorsaria.edu.croatia.slovaricaedu2.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorsaria.edu.croatia.slovaricaedu2.database.entities.Symbol
import com.lorsaria.edu.croatia.slovaricaedu2.util.SlovaricaUtil
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.util.mutation

class SymbolEditorViewModel(application: Application) : AndroidViewModel(application) {
    private val _symbol = MutableLiveData<Symbol>()
    val symbol: LiveData<Symbol> = _symbol

    private val _wizardProgressHolder = MutableLiveData<WizardProgressHolder>()
    val wizardProgressHolder: LiveData<WizardProgressHolder> = _wizardProgressHolder

    /**
     * Runs init with its defaults. A new view model therefore starts with an empty-named Symbol at
     * position 0 and all progress flags false.
     */
    init {
        init()
    }

    fun updateName(name: String) {
        // If no Symbol is held, the safe call skips the assignment.
        _symbol mutation {
            value?.name = name
        }
    }

    fun updateSoundPath(soundPath: String) {
        _symbol mutation {
            value?.soundPath = soundPath
        }
    }

    fun updateImagePath(imagePath: String) {
        _symbol mutation {
            value?.imagePath = imagePath
        }
    }


    /**
     * Replaces both LiveData values, which discards any earlier edits and progress.
     */
    fun init(
        name: String = "",
        letter: String? = "",
        imagePath: String = "",
        soundPath: String = "",
        position: Int = 0
    ) {
        _wizardProgressHolder.value = WizardProgressHolder()
        _symbol.value =
            Symbol(
                0L,
                name,
                soundPath,
                imagePath,
                false,
                position
            )
    }

    /**
     * The flags are read from the given symbol, not the held one. For example, an empty soundPath
     * gives isSoundOK false, while a non-empty imagePath gives isImageOK true.
     */
    fun checkWizardProgress(symbol: Symbol) {
        _wizardProgressHolder mutation {
            value?.isSoundOK = symbol.soundPath.isNotEmpty()
            value?.isImageOK = symbol.imagePath.isNotEmpty()
            value?.isNameOK =
                SlovaricaUtil.validateSymbolName(symbol.name)
        }
    }

    fun updateCurrentPosition(position: Int) {
        _wizardProgressHolder mutation {
            value?.currentPosition = position
        }
    }
}
