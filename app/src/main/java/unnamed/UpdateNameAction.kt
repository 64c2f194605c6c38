package unnamed

import kotlinx.coroutines.CoroutineScope

/** Saves notes in the active workout: of an exercise result (mode 0), a set (1) or the workout (2). */
@Suppress("UNUSED_PARAMETER")
class UpdateNameAction(
    private val viewModel: CounterViewModel,
    private val id: Long,
    private val notes: String?,
    completion: Any?,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) =
        viewModel.orError("Unable to save notes") { saveNotes(viewModel.workoutDao, mode.toInt(), id, notes) }
}
