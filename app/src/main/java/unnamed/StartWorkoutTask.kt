package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Starts a workout from the schedule (or finds the running one) and hands its id to [onStart]. */
@Suppress("UNUSED_PARAMETER")
class StartWorkoutTask(private val viewModel: ScheduleDetailViewModel, private val onStart: Handler, completion: Any?, kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            WorkoutSessionBuilderLambda(viewModel.scheduleRepository.setRepository, viewModel.scheduleId, System.currentTimeMillis()).invoke()
        }.onSuccess { id ->
            viewModel.uiState.update { it.with(starting = false) }
            onStart.handle(id)
        }.onFailure { e ->
            viewModel.uiState.update { it.with(starting = false, errorMessage = errorMessage(e)) }
        }
    }
}
