/*
 * Lets the runtime recompose an InputField call with the arguments it captured.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Recomposes [WorkoutEntryKt.InputField] with the arguments of its last run. */
class InputFieldUpdater(
    private val value: String,
    private val onValueChange: (Any?) -> Any?,
    private val label: String,
    private val keyboardType: Int,
    private val error: String?,
    private val modifier: Modifier?,
    private val changed: Int,
    private val changed1: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The incoming int is ignored. changed or 1 sets the force bit before updateChangedFlags,
        // so the field redraws even though the captured arguments are the same.
        WorkoutEntryKt.InputField(value, onValueChange, label, keyboardType, error, modifier, composer, IntUtil.updateChangedFlags(changed or 1), changed1)
    }
}
