/*
 * Has the (Composer, Int) shape of a composable slot, so EditTargetsDialog can remember it as its
 * dialog's dismiss button.
 */
package unnamed

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer

/** The targets dialog's Cancel button: hides the keyboard and dismisses. */
class CancelButton(
    private val keyboard: KeyboardController,
    private val onDismiss: () -> Any?,
    @Suppress("unused") private val tag: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        // The keyboard is hidden before onDismiss runs.
        TextButton(onClick = { keyboard.hide(); onDismiss.invoke() }, content = rowSlot(MenuActionHandler(0)))
    }
}
