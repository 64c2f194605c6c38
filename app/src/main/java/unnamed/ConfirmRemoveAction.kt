package unnamed

import androidx.compose.runtime.MutableState

/** Removes the confirmed schedule exercise and closes the dialog. */
class ConfirmRemoveAction(
    private val onRemove: FloatConsumer2,
    private val row: ScheduleExercise,
    private val pendingRemoval: MutableState<Any?>,
    @Suppress("unused") private val tag: Byte,
) : Action {
    override fun invoke(): Any {
        onRemove.invoke(row.id)
        pendingRemoval.value = null
        return Unit
    }
}
