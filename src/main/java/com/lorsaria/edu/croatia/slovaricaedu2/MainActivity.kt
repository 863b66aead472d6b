package com.lorsaria.edu.croatia.slovaricaedu2

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.lorsaria.edu.croatia.slovaricaedu.R

/**
 * Hosts the navigation graph; the fragments set their own toolbars as the action bar.
 */
class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }
}
