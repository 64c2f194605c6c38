package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Saves the name and notes form (a new exercise when the view model has an exercise DAO, else a new
 * schedule when the form's id is 0, else the schedule's edit) and hands the saved id to [onDone].
 */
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
        val exercises = viewModel.exerciseDao
        runCatching {
            if (exercises != null) {
                exercises.insertExercise(Exercise(0L, now, now, name, notes, null, state.trackingMode.key))
            } else if (state.id == 0L) {
                viewModel.scheduleDao.insertSchedule(Schedule(0L, name, notes, now, now))
            } else {
                viewModel.manager.updateSchedule(state.id, name, notes, now)
                state.id
            }
        }.onSuccess { id ->
            viewModel.uiState.update { it.copy(savedId = id, isSaving = false) }
            onDone.handle(id)
        }.onFailure {
            val what = if (exercises != null) "exercise" else "schedule"
            viewModel.uiState.update { it.copy(errorMessage = "Unable to save $what", isSaving = false) }
        }
    }
}
