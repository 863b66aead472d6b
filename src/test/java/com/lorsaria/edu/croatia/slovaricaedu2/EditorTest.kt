/*
 * Drives the symbol editor wizard end to end under Robolectric, then checks what Room stored. The
 * wizard is reached from the symbol gallery of a in one of two ways: empty, through the add
 * button, or prefilled, by a rightward swipe of a stored symbol. Its photo, name and sound steps
 * are walked with the shared next button. The camera result and the microphone permission come
 * from Robolectric shadows: a camera result carrying a small file is handed back to the activity,
 * and the permission request is granted or refused before the activity's result callback is
 * called. After each action the test waits on Host.runUntil for the condition the next action
 * needs.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.lorsaria.edu.croatia.slovaricaedu.R
import com.lorsaria.edu.croatia.slovaricaedu2.database.entities.Symbol
import com.lorsaria.edu.croatia.slovaricaedu2.host.Host
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class EditorTest : AppTest() {

    /**
     * Searches the whole activity window, not only the current screen's view as AppTest's view()
     * does.
     */
    private fun editorView(id: Int): View = activity.findViewById(id)

    private fun header() = (editorView(R.id.title) as TextView).text.toString()

    /**
     * The wizard shows next only once the current step's input is accepted, so this is how the
     * tests read a step's state.
     */
    private fun nextShown() = editorView(R.id.next_button).visibility == View.VISIBLE

    /**
     * The click is followed by Host.runUntil { true }, as AppTest's helpers do after a click,
     * before the caller reads the new step.
     */
    private fun next() {
        editorView(R.id.next_button).performClick()
        Host.runUntil { true }
    }

    /**
     * The wait holds only once the editor is the current screen and the camera button is in the
     * window, so the photo step can be used at once.
     */
    private fun openNewEditor() {
        openSymbolGalleryOfA()
        view<View>(R.id.add_button).performClick()
        Host.runUntil { screen() is SymbolEditorFragment && activity.findViewById<View>(R.id.camera_button) != null }
    }

    /**
     * Answers the last permission request as the user would. It first checks that RECORD_AUDIO was
     * asked for. When granted, it grants the permission to the application shadow too, so later
     * permission checks agree with the answer. It then passes the result to the activity with the
     * request's own code and permissions.
     */
    private fun answerMicrophone(granted: Boolean) {
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.RECORD_AUDIO))
        if (granted) shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
        Host.runUntil { true }
    }

    /**
     * A new symbol, built step by step: the picture from the camera, the name typed in, then a
     * recording, saved as a user symbol.
     */
    @Test
    fun theWizardTakesAPhotoANameAndARecordingAndSavesANewUserSymbol() {
        openNewEditor()
        assertEquals("1. Odaberi sliku", header())
        assertTrue(!nextShown())

        editorView(R.id.camera_button).performClick()
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, started.intent.action)
        // The result's data is a file URI in the cache dir; the test then expects a copy under
        // files/symbols/pictures that keeps the name photo.png.
        val photo = File(context.cacheDir, "photo.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        shadowOf(activity).receiveResult(started.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        Host.runUntil { nextShown() }
        assertTrue(File(context.filesDir, "symbols/pictures/photo.png").isFile)

        next()
        assertEquals("2. Upiši naziv", header())
        val name = editorView(R.id.editText) as EditText
        // A name starting with a digit and an empty name must both keep next hidden; each assert's
        // message is the refused text, so a failure names it.
        for (refused in listOf("1abc", "")) {
            name.setText(refused)
            Host.runUntil { true }
            assertTrue(refused, !nextShown())
        }
        name.setText("avion")
        Host.runUntil { nextShown() }

        next()
        assertEquals("3. Snimi zvuk", header())
        assertTrue(!nextShown())
        // The first press only asks for the microphone; once it is granted, a second press starts
        // the recording.
        editorView(R.id.button_start_recording).performClick()
        answerMicrophone(granted = true)
        editorView(R.id.button_start_recording).performClick()
        val stop = editorView(R.id.button_stop_recording)
        // Stop must be both visible and enabled before it is pressed, since its enabling comes
        // after a delay.
        Host.runUntil { stop.visibility == View.VISIBLE && stop.isEnabled }
        stop.performClick()
        Host.runUntil { nextShown() }
        // On the last step the next button carries the save label Spremi.
        assertEquals("Spremi", (editorView(R.id.next_button) as TextView).text.toString())

        next()
        Host.runUntil { screen() is SymbolGalleryFragment }
        val saved = storedSymbols().single { it.name == "avion" }
        assertEquals("symbols/pictures/photo.png", saved.imagePath)
        // Only the prefix of the recording's file name is fixed; the rest is not asserted.
        assertTrue(saved.soundPath.startsWith("symbols/sounds/recording-"))
        assertTrue(!saved.isDefault)
        val list = view<RecyclerView>(R.id.recycler_view)
        // Position 2 because the gallery of a already shows ANANAS and AUTO, so the new symbol
        // comes third.
        Host.runUntil { list.adapter!!.itemCount == 3 && list.findViewHolderForAdapterPosition(2) != null }
        val row = list.findViewHolderForAdapterPosition(2)!!.itemView.findViewById<TextView>(R.id.name)
        assertEquals("AVION", row.text.toString())
        // Index 2 of compoundDrawables is the right-hand drawable, which the row of a user symbol
        // shows.
        assertNotNull(row.compoundDrawables[2])
    }

    /**
     * A full-width rightward swipe on row 0 (ananas) opens the editor prefilled from that symbol.
     * The stored original is returned so the copy can be told apart by id. The default argument
     * starts the app and opens the gallery; pass list() when the gallery is already shown.
     */
    private fun copyIntoTheEditor(list: RecyclerView = openSymbolGalleryOfA()): Symbol {
        swipe(list, 0, list.width.toFloat())
        Host.runUntil { screen() is SymbolEditorFragment && nextShown() }
        return storedSymbols().single { it.name == "ananas" }
    }

    @Test
    fun aCopyStartsFromTheChosenSymbolAndIsSavedAsANewOne() {
        // Accepting every prefilled step saves a second ananas, with a new id, the same image and
        // sound paths, and not marked as default.
        val ananas = copyIntoTheEditor()
        next()
        // Advances only once the name field holds the copied name.
        Host.runUntil { (editorView(R.id.editText) as EditText).text.toString() == "ananas" && nextShown() }
        next()
        Host.runUntil { nextShown() }
        next()
        Host.runUntil { screen() is SymbolGalleryFragment }
        val copy = storedSymbols().single { it.name == "ananas" && it.id != ananas.id }
        assertEquals(listOf(ananas.imagePath, ananas.soundPath, false), listOf(copy.imagePath, copy.soundPath, copy.isDefault))
    }

    @Test
    fun cancellingAsksFirstAndARefusedMicrophoneLeavesTheEditor() {
        // Cancelling opens a dialog: its negative button keeps the editor, and its positive button
        // returns to the gallery.
        openNewEditor()
        editorView(R.id.previous_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        Host.runUntil { true }
        assertTrue(screen() is SymbolEditorFragment)
        editorView(R.id.previous_button).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Host.runUntil { screen() is SymbolGalleryFragment }
        // the wizard's steps leave with the editor
        assertTrue(activity.supportFragmentManager.fragments.none { it is PhotoStepSymbolEditorFragment })
        // These three back presses go from the gallery to the letter gallery, then to main, then
        // out of main; copyIntoTheEditor then starts the app again.
        activity.onBackPressed()
        Host.runUntil { screen() is LetterGalleryFragment }
        activity.onBackPressed()
        Host.runUntil { screen() is MainFragment }
        activity.onBackPressed()

        copyIntoTheEditor()
        next()
        Host.runUntil { nextShown() }
        next()
        editorView(R.id.button_start_recording).performClick()
        // A refused microphone returns to the gallery with a message, and no copy is stored:
        // ananas still counts 1.
        answerMicrophone(granted = false)
        Host.runUntil { screen() is SymbolGalleryFragment }
        assertTrue(Host.visibleTexts(activity.window.decorView)
            .contains("Za dodavanje simbola potreban je mikrofon! Drugi put odobri pristup mikrofonu."))
        assertEquals(1, storedSymbols().count { it.name == "ananas" })

        // a recording left at once: its stop button's delayed enabling finds no screen
        copyIntoTheEditor(list())
        next()
        Host.runUntil { nextShown() }
        next()
        // Granting first means a single press starts recording, so back is pressed while recording
        // is under way.
        shadowOf(activity.application).grantPermissions(Manifest.permission.RECORD_AUDIO)
        editorView(R.id.button_start_recording).performClick()
        activity.onBackPressed()
        Host.runUntil { screen() is SymbolGalleryFragment }
        // Advancing 1000 ms lets the delayed work run after the editor is gone; nothing is
        // asserted after it, so the test passes if that run throws nothing.
        Host.advance(1000)
    }
}
