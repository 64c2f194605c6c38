package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.waitForUpOrCancellation
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerEventTimeoutCancellationException
import androidx.compose.ui.input.pointer.PointerType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Handles one touch or stylus press. When it is held past the long-press
 * timeout, a job is launched in [scope] for [repository] with a pressed flag,
 * which is set back to false once the gesture ends.
 */
class LoadingStateCollector(
    private val scope: CoroutineScope,
    private val repository: LongPressHandler,
) {
    suspend fun AwaitPointerEventScope.awaitGesture() {
        val pressed = MutableStateFlow(false)
        val timeout = viewConfiguration.longPressTimeoutMillis
        val pass = PointerEventPass.Initial
        val down = awaitFirstDown()
        // Presses from other pointer types return at once without waiting for the gesture.
        if (down.type != PointerType.Touch && down.type != PointerType.Stylus) return
        try {
            try {
                // A release or cancellation within the timeout counts as a tap, and nothing is
                // launched.
                withTimeout(timeout) {
                    waitForUpOrCancellation(pass)
                }
            } catch (e: PointerEventTimeoutCancellationException) {
                scope.launch { repository.onLongPress(pressed) }
                // The release after a long press is consumed, so later handlers see it as already
                // handled.
                waitForUpOrCancellation(pass)?.consume()
            }
        } finally {
            // Also runs on cancellation or when the timeout handler throws.
            pressed.value = false
        }
    }
}
