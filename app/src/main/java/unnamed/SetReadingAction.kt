package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Adds an exercise to the active workout; a failure (a missing or finished workout, a missing exercise) shows its message. */
@Suppress("UNUSED_PARAMETER")
class SetReadingAction(
    private val viewModel: CounterViewModel,
    private val workoutId: Long,
    private val exerciseId: Long,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { AddExerciseToWorkoutAction(viewModel.owner.store, workoutId, exerciseId).invoke() }
            .onFailure { e -> viewModel.uiState.update { it.with(errorMessage = errorMessage(e)) } }
    }
}
