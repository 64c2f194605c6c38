package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Removes an exercise (a schedule exercise id) from the schedule on the schedule detail screen; a failure shows its message. */
@Suppress("UNUSED_PARAMETER")
class RemoveScheduleExerciseAction(private val viewModel: ScheduleDetailViewModel, private val id: Long, completion: Any?, kind: Byte) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching { viewModel.scheduleRepository.manager.removeExercise(id) }
            .onFailure { e -> viewModel.uiState.update { it.with(errorMessage = errorMessage(e)) } }
    }
}
