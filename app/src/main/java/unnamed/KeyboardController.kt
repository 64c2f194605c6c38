/*
 * Wraps the composition's software keyboard controller so that both the completion and the done
 * callback hide the keyboard. A null controller makes hide do nothing.
 */
@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.SoftwareKeyboardController

/** The software keyboard of the composition, which forms hide when a value is saved. */
class KeyboardController(private val controller: SoftwareKeyboardController?) : CompletionCallback, DoneCallback {
    fun hide() {
        controller?.hide()
    }

    override fun run() = hide()

    override fun done() = hide()

    /**
     * Equality and hash follow the wrapped controller, so two wrappers of one controller compare
     * equal. A null controller hashes to 0.
     */
    override fun equals(other: Any?) = other is KeyboardController && other.controller == controller

    override fun hashCode() = controller.hashCode()

    companion object {
        @JvmStatic fun current(composer: Composer) = KeyboardController(composer.consume(LocalSoftwareKeyboardController))
    }
}
