package com.lorsaria.edu.croatia.slovaricaedu2.util

import android.content.Context
import android.media.SoundPool
import com.lorsaria.edu.croatia.slovaricaedu.R

object GameSound {
    private var yes = 0
    private var no = 0
    private val _soundPool: SoundPool = SoundPool.Builder().build()

    fun loadSounds(context: Context) {
        // Each game loads them again, so the samples of the last game are dropped first.
        _soundPool.unload(yes)
        _soundPool.unload(no)
        yes = _soundPool.load(context, R.raw.yes, 1)
        no = _soundPool.load(context, R.raw.no, 1)
    }

    fun playSound(isCorrect: Boolean) {
        // Sound IDs stay 0 until loadSounds runs, and SoundPool loads asynchronously, so an early
        // call may play nothing.
        _soundPool.play(if (isCorrect) yes else no, 1f, 1f, 1, 0, 1f)
    }
}
