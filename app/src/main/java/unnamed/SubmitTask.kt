package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Saves the schedule form (a new schedule when the form's id is 0) and hands the schedule's id to [onDone]. */
@Suppress("UNUSED_PARAMETER")
class SubmitTask(
    private val state: NameFormState,
    private val viewModel: NameFormViewModel,
    private val name: String,
    private val notes: String?,
    private val onDone: Handler,
    completion: Any?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val now = System.currentTimeMillis()
        runCatching {
            if (state.id == 0L) {
                viewModel.scheduleDao.insertSchedule(Schedule(0L, name, notes, now, now))
            } else {
                viewModel.manager.updateSchedule(state.id, name, notes, now)
                state.id
            }
        }.onSuccess { id ->
            viewModel.uiState.update { it.copy(savedId = id, isSaving = false) }
            onDone.handle(id)
        }.onFailure {
            viewModel.uiState.update { it.copy(errorMessage = "Unable to save schedule", isSaving = false) }
        }
    }
}
