package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** On the schedule detail screen: kind 3 moves a schedule exercise up or down, kind 4 saves its targets; a failure shows its message. */
@Suppress("UNUSED_PARAMETER")
class ScheduleExerciseAction(private val viewModel: ScheduleDetailViewModel, private val id: Long, private val value: Any, completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = viewModel.scheduleRepository.manager
        runCatching {
            when (kind.toInt()) {
                3 -> manager.moveExercise(viewModel.scheduleId, id, value as MoveDirection)
                4 -> manager.updateExercise(id, value as ExerciseSettings)
                else -> throw IllegalArgumentException("Unknown schedule action $kind")
            }
        }.onFailure { e -> viewModel.uiState.update { it.with(errorMessage = errorMessage(e)) } }
    }
}
