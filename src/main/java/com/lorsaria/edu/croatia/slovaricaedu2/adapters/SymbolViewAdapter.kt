package com.lorsaria.edu.croatia.slovaricaedu2.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorsaria.edu.croatia.slovaricaedu2.database.entities.Symbol
import com.lorsaria.edu.croatia.slovaricaedu2.database.util.SoundUtil
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SettingsHolder
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SettingsViewModel
import com.lorsaria.edu.croatia.slovaricaedu2.views.SymbolView

/**
 * The type is fixed for the adapter's lifetime and passed to every SymbolView it creates.
 */
class SymbolViewAdapter(private val type: SymbolView.Type = SymbolView.Type.DEFAULT):
    RecyclerView.Adapter<SymbolViewAdapter.SymbolViewHolder>() {

    private var symbols: List<Symbol> = emptyList()

    var forceOnItemClick: Boolean = false //this is if we have clickable views inside item view
    var onItemClick: ((Symbol) -> Unit)? = null //this is on entire item view
    private var settingsHolder: SettingsHolder = SettingsViewModel.DEFAULT_TEXT_SETTINGS
    /**
     * Read only when a holder is created. Changing it later affects only new holders, not ones
     * already bound.
     */
    var letterColorPosition: Int = 0
    /**
     * Only the height is overridden and the width stays as inflated. Null keeps the layout's own
     * height. Like the color position, it applies only to holders created afterwards.
     */
    var preferredPerItemHeight: Int? = null



    /**
     * The viewholder holds data about the view that it represents
     */
    inner class SymbolViewHolder(
        private val symbolView: SymbolView,
        private val letterColorPosition: Int,
        private val settingsHolder: SettingsHolder
        ): RecyclerView.ViewHolder(symbolView.view) {

            internal fun bind(symbol: Symbol) {
                symbolView.bind(symbol,
                        letterColorPosition,
                        settingsHolder,
                        onItemClick,
                        forceOnItemClick)
            }
        }

    /**
     * This needs to return ViewHolder.
     * The purpose of ViewHolder is to "Provide a reference to the views for each data item"
     * Data items are a symbol. The viewholder itself is not the view but rather the reference
     * to the view + some data. The actual view is [SymbolView]
     * Basically - this is the thing that manages views
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SymbolViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        //create a view for the viewholder
        val symbolViewObj = SymbolView(layoutInflater, parent, type)

        //create a view holder for the new view
        val symbolViewHolder = SymbolViewHolder(symbolViewObj, letterColorPosition, settingsHolder)

        //height - set per item if it's defined
        preferredPerItemHeight?.let { heightIfDefined ->
            symbolViewHolder.itemView.layoutParams.height = heightIfDefined
        }

        return symbolViewHolder

        //todo use fillParent in xml and set here height to be sum of parent's / letters and of course width = match parent
        //this way we can have every view fit into view.
    }

    /**
     * This is for each visible item. This binds data to viewholders. I think it reuses it etc.
     */
    override fun onBindViewHolder(holder: SymbolViewAdapter.SymbolViewHolder, position: Int) {
        // position is below getItemCount, so it is always a valid index into symbols.
        val symbol = symbols[position]
        holder.bind(symbol)
    }

    internal fun setSymbols(symbols: List<Symbol>, settingsHolder: SettingsHolder) {
        this.symbols = symbols
        this.settingsHolder = settingsHolder
        // All items are rebound, because the old and new lists are not compared.
        notifyDataSetChanged()
    }

    override fun getItemCount() = symbols.size

    /**
     * position must index the current symbols list, or this throws. Use the position from the list
     * as shown now.
     */
    fun playSound(position: Int, context: Context) {
        SoundUtil.playSound(symbols[position].soundPath, context)
    }

}
