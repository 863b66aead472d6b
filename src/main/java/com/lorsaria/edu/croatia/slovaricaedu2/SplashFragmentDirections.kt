/*
 * Wraps the splash-to-main action id in argument-free NavDirections; the private constructor
 * leaves only the companion factory.
 */
package com.lorsaria.edu.croatia.slovaricaedu2

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.lorsaria.edu.croatia.slovaricaedu.R

class SplashFragmentDirections private constructor() {
    companion object {
        fun actionSplashFragmentToMainFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_splashFragment_to_mainFragment)
    }
}
