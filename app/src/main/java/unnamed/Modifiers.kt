package unnamed

import androidx.compose.ui.Modifier

/** The empty Modifier, under the name the Java composables use for Modifier.Companion. */
object Modifiers : Modifier by Modifier
