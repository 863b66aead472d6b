/*
 * Plays an audio file from the app's files directory, creating a new MediaPlayer on each call.
 * Shared companion state records the last path and whether playback is running, so a repeated
 * request for the sound already playing is ignored.
 */
package com.lorsaria.edu.croatia.slovaricaedu2.database.util

import android.content.Context
import android.media.MediaPlayer
import android.widget.Toast

import java.io.File

class SoundUtil {

    companion object {
        private var lastSoundPath = ""
        internal var isPlaying = false

        fun playSound(soundPath: String, context: Context) {
            // A different path is not blocked and starts a second player alongside the first.
            if (isPlaying && soundPath == lastSoundPath) {
                return
            }
            val mediaPlayer = MediaPlayer()
            try {

                    mediaPlayer.setDataSource(File(context.filesDir, soundPath).path)
                    mediaPlayer.prepare()
                    isPlaying = true
                    lastSoundPath = soundPath
                    mediaPlayer.start()
                    // When playback finishes, the flag is cleared so the same path can play again,
                    // and the player is released.
                    mediaPlayer.setOnCompletionListener {
                        isPlaying = false
                        mediaPlayer.release()
                    }

            } catch (e: Exception) { // in the case when file is not found
                // Any failure from setDataSource, prepare or start ends here, which releases the
                // player and clears the flag.
                mediaPlayer.release()
                Toast.makeText(context, "Nisam pronašao zvučni zapis :(", Toast.LENGTH_SHORT).show()
                isPlaying = false
            }
        }

    }
}
