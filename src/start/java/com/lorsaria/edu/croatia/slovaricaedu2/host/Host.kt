package com.lorsaria.edu.croatia.slovaricaedu2.host

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.lorsaria.edu.croatia.slovaricaedu.R
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * The host's part of running the app under Robolectric: the launcher's start, the main looper and
 * the background work (database, images) that the app hands to other threads.
 */
object Host {

    /** Starts the activity the launcher starts for this package, as a tap on its icon would. */
    fun launch(): ActivityController<out Activity> {
        val context = RuntimeEnvironment.getApplication()
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val activityClass = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(activityClass, intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup()
    }

    /**
     * Runs the main looper, its clock keeping pace with the real one while background threads
     * work, until [done] holds.
     */
    fun runUntil(timeoutMillis: Long = 20_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            advance(10)
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting for the app" }
            Thread.sleep(10)
        }
    }

    /** Lets [millis] of the app's time pass on the main looper (delays, timers, animations). */
    fun advance(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
    }

    /** The fragment the navigation graph shows now. */
    fun screen(activity: Activity): Fragment? {
        val host = (activity as FragmentActivity).supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment
    }

    /** The texts of the text views that are shown, in layout order. */
    fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Draws the window into a PNG file. */
    fun screenshot(activity: Activity, file: File) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
