package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Ends the active workout: kind 4 finishes it (finishedAt now; the state's finishedRunId then holds
 * its id), kind 3 discards it with its exercises and sets.
 */
@Suppress("UNUSED_PARAMETER")
class SessionTask(private val viewModel: CounterViewModel, private val workoutId: Long, completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val dao = viewModel.workoutDao
        when (kind.toInt()) {
            4 -> runCatching {
                val workout = dao.getWorkoutById(workoutId) ?: error("Workout $workoutId was not found")
                dao.updateWorkout(workout.copy(finishedAt = (viewModel.store.invoke() as Number).toLong()))
            }.onSuccess {
                viewModel.uiState.update { it.with(status = ProgressStatus(false, true), finishedRunId = workoutId, showFinishDialog = false) }
            }.onFailure {
                viewModel.uiState.update { it.with(status = ProgressStatus(false, false), errorMessage = "Unable to finish workout") }
            }
            3 -> viewModel.orError("Unable to discard workout") {
                dao.deleteWorkout(workoutId)
                viewModel.uiState.update { it.with(session = null, showFinishDialog = false, picking = null) }
            }
            else -> throw IllegalArgumentException("Unknown session task $kind")
        }
    }
}
