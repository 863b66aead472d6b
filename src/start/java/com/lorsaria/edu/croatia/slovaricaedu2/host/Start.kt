package com.lorsaria.edu.croatia.slovaricaedu2.host

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start (README): launches the app under Robolectric, lets the splash prepare the database and
 * move on, then prints the screen shown with its texts and writes a screenshot of it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @Test
    fun start() {
        val activity = Host.launch().get()
        Host.runUntil { Host.screen(activity)?.javaClass?.simpleName != "SplashFragment" }
        val screen = Host.screen(activity)!!
        val shot = File("target/screenshots/${screen.javaClass.simpleName}.png")
        Host.screenshot(activity, shot)
        println("Screen: ${screen.javaClass.simpleName}")
        println("Texts: " + Host.visibleTexts(activity.window.decorView).joinToString(" | "))
        println("Screenshot: ${shot.absolutePath}")
    }
}
