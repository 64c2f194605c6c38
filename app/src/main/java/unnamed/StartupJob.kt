package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

/**
 * The active-workout view model's loaders: kind 0 follows the running workout (again on every change
 * of its tables), kind 1 the exercises that can be added, kind 2 reads the workout once (refresh).
 */
@Suppress("UNUSED_PARAMETER")
class StartupJob(private val viewModel: CounterViewModel, completion: Any?, private val kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> observeTables(viewModel.workoutDao.database, arrayOf("workout_runs", "exercise_results", "set_results")) { System.nanoTime() }
                .collectLatest { viewModel.orError("Unable to load workout") { viewModel.reload() } }
            1 -> viewModel.owner.store.exerciseDao.observeExercises().collectLatest { exercises ->
                viewModel.uiState.update { it.with(exercises = exercises) }
            }
            else -> viewModel.orError("Unable to load workout") { viewModel.reload() }
        }
    }
}
