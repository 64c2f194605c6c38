/*
 * Holds the arguments of one EditTargetsDialog call so that Compose can run the dialog again with
 * them.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Recomposes [ComposeHelpers.EditTargetsDialog] with the arguments of its last run. */
class EditTargetsRestarter(
    private val edit: TargetEditState,
    private val onDismiss: () -> Any?,
    private val onSave: (Any?) -> Any?,
    private val changed: Int,
    @Suppress("unused") private val tag: Byte,
) : (Composer, Int) -> Unit {
    /**
     * Uses the composer it is given, ignores the second argument, and sets the lowest bit of
     * changed before passing it on.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeHelpers.EditTargetsDialog(edit, onDismiss, onSave, composer, IntUtil.updateChangedFlags(changed or 1))
    }
}
