package com.lorsaria.edu.croatia.slovaricaedu2.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorsaria.edu.croatia.slovaricaedu2.database.entities.Letter
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SettingsHolder
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SettingsViewModel
import com.lorsaria.edu.croatia.slovaricaedu2.views.LetterView

/**
 * Create a simple adapter that displays their letter-view items.
 */
open class LetterViewAdapter: RecyclerView.Adapter<LetterViewAdapter.LetterViewHolder>() {
    /**
     * Stays empty until setLetters is called, so the list shows no items.
     */
    private var letters: List<Letter> = emptyList()
    var forceOnItemClick: Boolean = false //this is if we have clickable views inside item view
    var onItemClick: ((Letter) -> Unit)? = null //this is on entire item view
    private var settingsHolder: SettingsHolder = SettingsViewModel.DEFAULT_TEXT_SETTINGS
    private var perItemSize: Int? = null



    /**
     * ViewHolder is a container for a view
     * [RecyclerView] uses it to figure out how much of screen is filled, which views to show
     * etc.
     */
    inner class LetterViewHolder (
        private val letterView: LetterView,
        private val settingsHolder: SettingsHolder
        ): RecyclerView.ViewHolder(letterView.view) {

            internal fun bind(letter: Letter) {
                // The position is taken at bind time, not when the holder was created.
                letterView.bind(letter,
                        adapterPosition,
                        settingsHolder,
                        onItemClick,
                        forceOnItemClick)
            }
        }

    /**
     * This needs to return ViewHolder.
     * The ViewHolder needs our custom views to bind to that data.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LetterViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        //create a view for the viewholder
        val letterViewObj = LetterView(layoutInflater, parent)

        // Applied to both height and width, so each item is a square of perItemSize pixels. When
        // null, the inflated layout size is kept.
        perItemSize?.let { itemSize ->
            //incredibly ugly
            letterViewObj.view.layoutParams.height = itemSize
            letterViewObj.view.layoutParams.width = itemSize
        }

        //create a view holder for the new view
        return LetterViewHolder(letterViewObj, settingsHolder)

        //todo use fillParent in xml and set here height to be sum of parent's / letters and of course width = match parent
        //this way we can have every view fit into view.
    }

    /**
     * This is for each visible item. This binds data to viewholders. I think it reuses it etc.
     */
    override fun onBindViewHolder(
        holder: LetterViewAdapter.LetterViewHolder,
        position: Int
    ) {
        // RecyclerView only asks for positions below getItemCount, so this index stays within
        // letters.
        holder.bind(letters[position])
    }

    internal fun setLetters(words: List<Letter>, settingsHolder: SettingsHolder) {
        letters = words
        this.settingsHolder = settingsHolder

        // Every item is rebound, because there is no diff between the old and new lists.
        notifyDataSetChanged()
    }

    internal fun setLetters(
        words: List<Letter>, settingsHolder: SettingsHolder, perItemSize: Int
    ) {
        setLetters(words, settingsHolder)
        // perItemSize is read only in onCreateViewHolder, after the notify above. Holders that
        // already exist keep their previous size.
        this.perItemSize = perItemSize
    }
    override fun getItemCount() = letters.size

}
