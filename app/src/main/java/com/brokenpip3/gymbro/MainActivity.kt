/*
 * Starts the UI: onCreate runs the superclass setup first, then sets the Compose content to the
 * root that WorkoutLambdaSwitch builds from the application object, invoked with the current
 * composer.
 */
package com.brokenpip3.gymbro

import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.currentComposer
import unnamed.WorkoutLambdaSwitch

class MainActivity : ComponentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The app root is WorkoutLambdaSwitch case 17: the settings' theme around AppNavigation.
        setContent { WorkoutLambdaSwitch(application, 17.toByte()).invoke(currentComposer, 0) }
    }

    companion object {
        @JvmField val stable = 0
    }
}
