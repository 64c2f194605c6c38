package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Starts a workout from the schedule (or finds the running one) and hands its id to [onStart]. */
@Suppress("UNUSED_PARAMETER")
class StartWorkoutTask(private val viewModel: WorkoutSetupViewModel, private val onStart: Handler, completion: Any?, kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val model = viewModel as ScheduleDetailViewModel
        runCatching {
            WorkoutSessionBuilderLambda(model.scheduleRepository.setRepository, model.scheduleId, System.currentTimeMillis()).invoke()
        }.onSuccess { id ->
            model.uiState.update { it.with(starting = false) }
            onStart.handle(id)
        }.onFailure { e ->
            model.uiState.update { it.with(starting = false, errorMessage = errorMessage(e)) }
        }
    }
}
