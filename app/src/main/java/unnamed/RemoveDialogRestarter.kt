/*
 * Restart lambda for the remove-confirmation dialog that replays its two captured callbacks on
 * recomposition.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Recomposes [ComposeHelpers.ConfirmRemoveDialog] with the arguments of its last run. */
class RemoveDialogRestarter(
    private val onDismiss: () -> Any?,
    private val onConfirm: () -> Any?,
    private val changed: Int,
    @Suppress("unused") private val tag: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Or-ing 1 sets the force bit Compose uses when restarting a group.
        ComposeHelpers.ConfirmRemoveDialog(onDismiss, onConfirm, composer, IntUtil.updateChangedFlags(changed or 1))
    }
}
