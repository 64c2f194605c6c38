package unnamed

import kotlinx.coroutines.CoroutineScope

/** Saves notes from the summary: of an exercise result (mode 0), a set (1) or a workout (2). */
@Suppress("UNUSED_PARAMETER")
class SelectionAction(
    private val viewModel: WorkoutSummaryViewModel,
    private val id: Long,
    private val notes: String?,
    completion: Any?,
    private val mode: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { saveNotes(viewModel.setRepository.workoutDao, mode.toInt(), id, notes) }
            .onFailure { viewModel.reportError("Unable to save notes") }
    }
}
