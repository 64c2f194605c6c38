package unnamed

import kotlinx.coroutines.CoroutineScope

/** Adds an exercise to the active workout. */
@Suppress("UNUSED_PARAMETER")
class SetReadingAction(
    model: WorkoutRepository,
    private val workoutId: Long,
    private val exerciseId: Long,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    private val viewModel = model as CounterViewModel

    override suspend fun invoke(scope: CoroutineScope) = viewModel.orError("Unable to add exercise") {
        AddExerciseToWorkoutAction(viewModel.owner.store, workoutId, exerciseId).invoke()
    }
}
