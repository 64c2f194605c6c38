/*
 * Shows a ConfirmState as a material3 alert dialog. The title, body text, confirm label and both
 * button actions all come from that state.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer

object ConfirmDialogs {
    /** A dialog asking to confirm; Cancel dismisses it. */
    @JvmStatic
    fun ConfirmDialog(state: ConfirmState, composer: Composer, changed: Int) = compose(composer) {
        // Dismissing from outside the dialog and pressing the dismiss button both run
        // state.onDismiss, while confirming runs only onConfirm.
        AlertDialog(
            onDismissRequest = state.onDismiss,
            confirmButton = { TextButton(onClick = state.onConfirm) { Text(state.confirmLabel) } },
            dismissButton = { TextButton(onClick = state.onDismiss, content = rowSlot(MenuActionHandler(0))) },
            title = { Text(state.title) },
            text = { Text(state.text) },
        )
    }
}
