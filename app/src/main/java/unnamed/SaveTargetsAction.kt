package unnamed

import androidx.compose.runtime.MutableState

/** Saves the edited targets of a schedule exercise and closes the dialog. */
class SaveTargetsAction(
    private val onUpdateTargets: (Any?, Any?) -> Any?,
    private val edit: TargetEditState,
    private val pendingEdit: MutableState<Any?>,
    @Suppress("unused") private val tag: Byte,
) : (Any?) -> Any? {
    override fun invoke(targets: Any?): Any {
        onUpdateTargets.invoke(edit.exercise.id, targets)
        pendingEdit.value = null
        return Unit
    }
}
