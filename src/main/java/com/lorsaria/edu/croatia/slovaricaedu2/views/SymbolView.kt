/*
 * Inflates a symbol item and binds a Symbol plus the display settings to it. The type chooses
 * between the standard layout and the list-row layout. bind sets the caption's case, colour,
 * visibility and trailing icon, and dims the image of inactive symbols. It then loads the picture
 * from app-private storage with Glide and sets or clears the click listener.
 */
package com.lorsaria.edu.croatia.slovaricaedu2.views

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.lorsaria.edu.croatia.slovaricaedu.R
import com.lorsaria.edu.croatia.slovaricaedu2.database.entities.Symbol
import com.lorsaria.edu.croatia.slovaricaedu2.database.util.SoundUtil
import com.lorsaria.edu.croatia.slovaricaedu2.util.SlovaricaUtil
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SettingsHolder
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.TextCaseType
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.TextColorType

import java.io.File

class SymbolView(layoutInflater: LayoutInflater, container: ViewGroup?, val type: Type = Type.DEFAULT) {

    enum class Type { DEFAULT, LIST_ITEM }
    /**
     * Both layouts need a TextView with id name and an ImageView with id image, because the
     * lookups below assume those types.
     */
    val layout = when(type) {
        Type.DEFAULT -> R.layout.item_symbol
        Type.LIST_ITEM -> R.layout.item_symbol_list_item
    }

    val view: View = layoutInflater.inflate(layout, container, false)
    private val text: TextView = view.findViewById(R.id.name)
    private val image: ImageView = view.findViewById(R.id.image)

    fun bind(
        symbol: Symbol,
        position: Int,
        settingsHolder: SettingsHolder,
        onItemClick: ((Symbol) -> Unit)? = { symbol -> SoundUtil.playSound(symbol.soundPath, view.context) },
        forceOnItemClick: Boolean = false
    ) {
        text.text = when(settingsHolder.caseType) {
            TextCaseType.UPPER_CASE -> symbol.name.toUpperCase()
            TextCaseType.LOWER_CASE -> symbol.name.toLowerCase()
            // Unlike letters, the name is not lowercased first, so only the first character
            // changes: "dog" gives "Dog", but "DOG" stays "DOG".
            TextCaseType.CAPITAL_LETTER -> symbol.name.capitalize()
        }

        val textColor = when(settingsHolder.colorType) {
            TextColorType.COLORED -> SlovaricaUtil.getColorForPosition(text.context, position)
            TextColorType.NEGATIVE -> Color.YELLOW
            TextColorType.CUSTOM -> settingsHolder.customColor
        }

        text.setTextColor(if (symbol.isActive) textColor else Color.LTGRAY)

        // Non-default symbols in the list get a person icon next to their name
        val isEditable = type == Type.LIST_ITEM && !symbol.isDefault
        // Passing 0 leaves a position without a drawable. For the end slot, this also clears an
        // icon left by a previous bind.
        text.setCompoundDrawablesWithIntrinsicBounds(
            0, 0,
            if (isEditable) R.drawable.ic_person_outline_black_24dp else 0
            , 0
        )

        image.alpha = if (symbol.isActive) 1.0f else 0.5f

        // INVISIBLE, unlike GONE, keeps the caption's space in the layout.
        text.visibility = if(!settingsHolder.showTextUnderSymbol) View.INVISIBLE else View.VISIBLE

        text.setBackgroundColor(
            when(settingsHolder.colorType) {
                TextColorType.NEGATIVE -> Color.BLACK
                else -> Color.TRANSPARENT
            }
        )

        // imagePath is resolved relative to the app's internal files directory. Glide loads the
        // file asynchronously and ties the request to the view's lifecycle.
        Glide.with(view)
            .load(File(view.context.filesDir, symbol.imagePath))
            .into(image)

        // Same rule as above: inactive symbols get no listener unless forceOnItemClick is set.
        if (symbol.isActive || forceOnItemClick)
            view.setOnClickListener { onItemClick?.invoke(symbol) }
        else
            view.setOnClickListener(null)
    }
}
