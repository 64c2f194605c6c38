package unnamed

import androidx.compose.runtime.MutableState

/** Removes the confirmed schedule exercise and closes the dialog. */
class ConfirmRemoveAction(
    private val onRemove: (Any?) -> Any?,
    private val row: ScheduleExercise,
    private val pendingRemoval: MutableState<Any?>,
    @Suppress("unused") private val tag: Byte,
) : () -> Any? {
    override fun invoke(): Any {
        onRemove.invoke(row.id)
        pendingRemoval.value = null
        return Unit
    }
}
