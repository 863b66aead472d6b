/*
 * Shows the symbols of the letter currently selected in the shared view model as a vertical list.
 * A tap plays a symbol's sound, or toggles its visibility while edit mode is on. Dragging a row
 * reorders the list. Swiping left deletes a symbol, with an undo option, and swiping right opens
 * the editor seeded from that symbol. Letter changes flow from selectedLetterText through
 * findSymbolsByLetter into the fragment's symbols list, which the touch callback then edits in
 * place before notifying the adapter by position and saving through the view model. The
 * isEditVisibilityMode LiveData drives the title and the tap handler, while setEditEnabled also
 * flips the menu items collected in onCreateOptionsMenu.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.lorsaria.edu.croatia.slovaricaedu.R
import com.lorsaria.edu.croatia.slovaricaedu.databinding.FragmentSymbolGalleryBinding
import com.lorsaria.edu.croatia.slovaricaedu2.adapters.SymbolViewAdapter
import com.lorsaria.edu.croatia.slovaricaedu2.database.entities.Symbol
import com.lorsaria.edu.croatia.slovaricaedu2.database.util.SoundUtil
import com.lorsaria.edu.croatia.slovaricaedu2.util.SlovaricaLayoutUtil
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SettingsViewModel
import com.lorsaria.edu.croatia.slovaricaedu2.viewmodels.SlovaricaViewModel
import com.lorsaria.edu.croatia.slovaricaedu2.views.SymbolView
import it.xabaras.android.recyclerview.swipedecorator.RecyclerViewSwipeDecorator
import java.util.Collections

class SymbolGalleryFragment : Fragment() {

  /**
   * Set only between onCreateView and onDestroyView; reading binding outside that window throws
   * because of the !! in the getter.
   */
  private var _binding: FragmentSymbolGalleryBinding? = null
  private val binding get() = _binding!!

  var adapter: SymbolViewAdapter = SymbolViewAdapter(SymbolView.Type.LIST_ITEM)
  /**
   * Symbols of the selected letter in display order: refilled by the letter observer, swapped by
   * drags, shrunk and regrown by swipe-delete and undo, and passed whole to updateSymbolOrder and
   * updateSymbols.
   */
  var symbols = mutableListOf<Symbol>()
  /**
   * Holds the items that are visible only outside edit mode; menuItems below holds those visible
   * only inside it. Both lists are filled in onCreateOptionsMenu.
   */
  private val invertMenuItems = mutableListOf<MenuItem>()
  private val menuItems = mutableListOf<MenuItem>()

  private val settings: SettingsViewModel by activityViewModels()
  private val model: SlovaricaViewModel by activityViewModels()

  /**
   * Starts false, so the gallery opens with taps playing sounds.
   */
  private val isEditVisibilityMode = MutableLiveData(false)

  override fun onCreateView(
    inflater: LayoutInflater, container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {

    _binding = FragmentSymbolGalleryBinding.inflate(inflater, container, false)
    val activity = getActivity() as AppCompatActivity
    activity.setSupportActionBar(binding.toolbar)
    activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
    // fragment.
    setHasOptionsMenu(true)

    val rv = binding.recyclerView
    val llm = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    rv.layoutManager = llm

    adapter.preferredPerItemHeight = SlovaricaLayoutUtil.getPerItemSizeForSymbolsGallery(requireActivity())
    adapter.forceOnItemClick = true
    binding.addButton.setOnClickListener {
      val action = SymbolGalleryFragmentDirections.actionSymbolGalleryToSymbolEditorFragment()
      findNavController().navigate(action)
      Snackbar.make(
        binding.recyclerView,
        "Dodaj sliku, naziv i zvuk te spremi svoj novi simbol :)",
        Snackbar.LENGTH_LONG
      ).show()
    }
    // Runs on every mode change: it sets the matching title, replaces the adapter's tap handler
    // and then redraws all rows so they reflect the mode.
    isEditVisibilityMode.observe( viewLifecycleOwner, Observer { isEdit ->

      activity.supportActionBar?.let {
        it.title =
          if(isEdit)
            resources.getString(R.string.symbol_gallery_edit_visibility_title)
          else
            resources.getString(R.string.symbol_gallery_title)
      }
      if(isEdit) {

        // Edit mode: a tap flips isActive, saves the symbol and redraws every row.
        adapter.onItemClick = {
          it.isActive = !it.isActive
          model.updateSymbol(it)
          adapter.notifyDataSetChanged()
        }
      }
      else {
        // Normal mode: a tap plays the symbol's sound file.
        adapter.onItemClick = {
          val soundPath = it.soundPath
          SoundUtil.playSound(soundPath, requireContext())
        }
      }
      adapter.notifyDataSetChanged()
    })

    rv.addItemDecoration(DividerItemDecoration(requireContext(),LinearLayoutManager.VERTICAL))
    rv.adapter = adapter


    // The constructor flags are only defaults; getMovementFlags below decides per row.
    val callback: ItemTouchHelper.SimpleCallback = object :
      ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

        // dragFrom keeps the first position of the current drag and dragTo the latest one; -1
        // means no drag is in progress. Only clearView resets them.
        var dragFrom = -1;
        var dragTo = -1;

        override fun onMove(
          recyclerView: RecyclerView,
          source: RecyclerView.ViewHolder,
          target: RecyclerView.ViewHolder): Boolean {
          val from = source.adapterPosition
          val to = target.adapterPosition
          // 1- MOVE
          if (dragFrom == -1) {
            dragFrom = from;
          }
          dragTo = to;
          // Dragging the row at index 0 down two places calls onMove with (0,1) and then (1,2).
          // The two swaps leave it at index 2, with dragFrom 0 and dragTo 2.
          Collections.swap(symbols, from, to)
          adapter.notifyItemMoved(from, to)
          return true // true if moved, false otherwise
        }

        // Resolved once, when the callback object is created, and reused on every swipe frame.
        val redColor = ContextCompat.getColor( requireContext(), R.color.c1_red)
        val greenColor = ContextCompat.getColor( requireContext(), R.color.c4_green)

        override fun getMovementFlags(
          recyclerView: RecyclerView,
          viewHolder: RecyclerView.ViewHolder
        ): Int {
          val position = viewHolder.adapterPosition
          // Reads symbols by adapter position, so it relies on the list and the adapter staying in
          // the same order.
          val symbol = symbols[position]
          val dragFlags  = ItemTouchHelper.UP or ItemTouchHelper.DOWN
          // Default symbols can only be copied (swipe right), not removed (swipe left)
          val swipeFlags = if(symbol.isDefault)
                             ItemTouchHelper.RIGHT
                           else
                             ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT

          return makeMovementFlags(dragFlags, swipeFlags)
        }

        override fun onSwiped(swiped: RecyclerView.ViewHolder, dir: Int) {
          // Captured before removal so the undo action can reinsert the symbol at the same index.
          val position = swiped.adapterPosition

          when (dir) {
            ItemTouchHelper.LEFT -> {
              val symbol = symbols[position]
              symbols.remove(symbol)
              adapter.notifyItemRemoved(position)
              model.symbolRepository.delete(symbol)
              // The undo Snackbar stays for 7500 ms. Its action puts the symbol back in the list
              // and in the repository.
              Snackbar.make(
                binding.recyclerView,
                "Uklonjen simbol ${symbol.name}. Želiš li ga vratiti?",
                7500
              ).setAction("DA", object: View.OnClickListener {
                override fun onClick(v: View) {
                  symbols.add(position, symbol)
                  adapter.notifyItemInserted(position)
                  model.symbolRepository.insert(symbol)
                }
              }).show()
            }
            // A right swipe leaves the list unchanged and navigates to the editor with symbol.id,
            // so the new symbol starts from this one.
            ItemTouchHelper.RIGHT -> {
              val symbol = symbols[position]
              Snackbar.make(
                binding.recyclerView,
                "Pripremljen je novi simbol ${symbol.name}. " +
                  "Dotjeraj sliku, naziv ili zvuk i spremi svoj novi simbol :)",
                Snackbar.LENGTH_LONG
              ).show()
              val action =
                SymbolGalleryFragmentDirections.actionSymbolGalleryToSymbolEditorFragment(symbol.id)
              findNavController().navigate(action)
            }
          }
        }

        override fun onChildDraw(
          c: Canvas,
          recyclerView: RecyclerView,
          viewHolder: RecyclerView.ViewHolder,
          dX: Float,
          dY: Float,
          actionState: Int,
          isCurrentlyActive: Boolean
        ) {
          // super moves the row view; the decorator then paints behind it a red background with a
          // delete icon for left swipes, or a green background with a copy icon for right swipes.
          super.onChildDraw(
            c,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
          )

          RecyclerViewSwipeDecorator.Builder(
            c,
            recyclerView,
            viewHolder,
            dX,
            dY,
            actionState,
            isCurrentlyActive
          ).addSwipeLeftBackgroundColor(redColor).
            addSwipeLeftActionIcon(R.drawable.ic_delete_forever_black_24dp).
            addSwipeRightBackgroundColor(greenColor).
            addSwipeRightActionIcon(R.drawable.ic_content_copy_black_24dp).
            create().
            decorate()
        }

        // Called when any gesture ends. The order is saved only if a drag ended at a different
        // position: dragging down one place and back gives dragFrom == dragTo, so nothing is
        // written. After a swipe both stay -1.
        override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
          super.clearView(recyclerView, viewHolder)

          if (dragFrom != -1 && dragTo != -1 && dragFrom != dragTo) {
            // 2 - Drop
            model.updateSymbolOrder(symbols)
          }
          dragFrom = -1
          dragTo = -1
        }
      }
    val itemTouchHelper = ItemTouchHelper(callback)
    itemTouchHelper.attachToRecyclerView(rv)




    // Taken once when the view is created with the names shown, as they carry the user-symbol
    // mark. Later changes to settingsHolder do not reach this copy.
    val settingsCopy = settings.getSettingsHolder().copy(showTextUnderSymbol = true)

    // Each letter change starts observing a new findSymbolsByLetter LiveData, tied to the view's
    // lifecycle.
    model.selectedLetterText.observe(viewLifecycleOwner, Observer { text ->
      val liveData = model.findSymbolsByLetter(text, false)
      liveData.observe(viewLifecycleOwner, Observer<List<Symbol>> { symbols ->
        this.symbols.clear()
        this.symbols.addAll(symbols)
        val letterList = model.allLettersList
        val letter = model.findLetterFromAll(text)
        // The letter's index in allLettersList becomes the adapter's color position; indexOf gives
        // -1 when the letter is not in the list.
        val idx = letterList.indexOf(letter)
        adapter.letterColorPosition = idx

        adapter.setSymbols(this.symbols, settingsCopy)
      })
    })

    return binding.root
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)

    inflater.inflate(R.menu.symbols_gallery_fragment_menu, menu)
    val itemEnableAll = menu.findItem(R.id.action_enable_all)
    val itemDisableAll = menu.findItem(R.id.action_disable_all)
    val itemCloseEdit = menu.findItem(R.id.action_edit_close)
    val itemEdit = menu.findItem(R.id.action_edit)
    // menuItems are the items for edit mode (enable all, disable all, close); the plain edit
    // action goes to invertMenuItems.
    menuItems.addAll(listOf(itemEnableAll, itemDisableAll, itemCloseEdit))
    invertMenuItems.addAll(listOf(itemEdit))
  }

  /**
   * Setting the LiveData fires the observer in onCreateView, which changes the title and the tap
   * handler. The loops then show the edit-mode items and hide the edit action, or the reverse.
   */
  private fun setEditEnabled(enabled: Boolean) {
    isEditVisibilityMode.value = enabled
    for(item in menuItems) {
      item.isVisible = enabled
    }
    for(item in invertMenuItems) {
      item.isVisible = !enabled
    }
  }

  /**
   * Changes every listed symbol, saves them all in one call and redraws the rows.
   */
  private fun updateAllSymbols(enabled: Boolean) {
    for(symbol in symbols) {
      symbol.isActive = enabled
    }
    model.updateSymbols(symbols)
    adapter.notifyDataSetChanged()
  }

  /**
   * Each branch does its own work, and the result of super is returned for every item.
   */
  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    when (item.itemId) {
      android.R.id.home -> {
        findNavController().navigateUp()
      }
      R.id.action_directions -> {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Što želiš napraviti?")

        // -1 means no choice is preselected. Picking one closes the dialog and shows the matching
        // instruction.
        builder.setSingleChoiceItems(
          arrayOf(
            "Sakriti ili prikazati neke simbole",
            "Promijeniti redoslijed simbola",
            "Dodati novi korisnički simbol",
            "Napraviti novi korisnički simbol po uzoru na postojeći simbol",
            "Ukloniti korisnički simbol",
            "Što je korisnički simbol?"
          ),
          -1
        ) { dialog, which ->
          val msg: String =
            when (which) {
              0 -> "Pritisni gumb UREDI VIDLJIVOST koji se nalazi u gornjem desnom kutu. Nakon toga klikni na željeni simbol."
              1 -> "Koristi gestu *dugi pritisak* nad željenim simbolom i prebaci ga na željeno mjesto."
              2 -> "Pritisni gumb + koji se nalazi u donjem desnom kutu."
              3 -> "Koristi gestu *swipe udesno* nad željenim simbolom."
              4 -> "Koristi gestu *swipe ulijevo* nad željenim korisničkim simbolom."
              5 -> "Korisnički simbol je simbol koji je korisnik dodao u Slovaricu. Označen je tirkiznim čovječuljkom :)"
              else -> "OK"
            }
          // The indefinite Snackbar on the toolbar stays until its OK action is pressed.
          Snackbar.make(binding.toolbar, msg, Snackbar.LENGTH_INDEFINITE)
            .setAction("OK") { dialog.dismiss() }.show()
          dialog.dismiss()
        }
        builder.show()
      }
      R.id.action_enable_all -> {
        updateAllSymbols(true)
      }
      R.id.action_disable_all -> {
        updateAllSymbols(false)
      }
      R.id.action_edit -> {
        setEditEnabled(true)
      }
      R.id.action_edit_close -> {
        setEditEnabled(false)
      }
    }
    return super.onOptionsItemSelected(item)
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops the binding so the destroyed view tree is not kept past the view's lifecycle.
    _binding = null
  }
}
