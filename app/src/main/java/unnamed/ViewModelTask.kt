/*
 * Each kind casts the view model and value to its own types, so a mismatched pair fails with
 * ClassCastException. Kinds 19, 20 and 24 turn failures into state through runCatching, and kind 1
 * uses orError.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * The view models' one-off tasks, by kind: 1 puts the active workout's deleted set back (undo),
 * 19 deletes the workout the summary's delete request names, 20 saves the summary's workout edit
 * (WorkoutSetUpdateCoroutine), 24 loads the demo data on the backup screen.
 */
@Suppress("UNUSED_PARAMETER")
class ViewModelTask(private val viewModel: Any, private val value: Any?, completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind outside 1, 19, 20 and 24 reaches the else branch and throws
        // IllegalArgumentException.
        when (kind.toInt()) {
            1 -> {
                val model = viewModel as CounterViewModel
                model.orError("Unable to restore set") {
                    model.owner.refresh(value as ConfigRef)
                    // The config and message are cleared only after refresh returns. update
                    // retries its lambda on contention, so a concurrent writer's change is not
                    // overwritten.
                    model.uiState.update { it.with(config = null, message = null) }
                }
            }
            19 -> {
                val model = viewModel as WorkoutSummaryViewModel
                val request = value as DetailRequest
                runCatching { model.setRepository.workoutDao.deleteWorkout(request.workoutId) }
                    .onFailure { model.reportError("Unable to delete workout") }
                // This runs after success and failure alike, so the delete request ends even when
                // the delete throws. A failure is reported first.
                model.detailState.value = null
            }
            20 -> {
                val model = viewModel as WorkoutSummaryViewModel
                val selection = value as SessionSelection
                // Success clears the selection. Failure rebuilds it from the same source with the
                // error message, so the edit stays available to retry.
                runCatching { WorkoutSetUpdateCoroutine(model.setRepository, selection.source).invoke() }
                    .onSuccess { model.selectedSessionState.value = null }
                    .onFailure { e -> model.selectedSessionState.value = SessionSelection(selection.source, false, errorMessage(e)) }
            }
            24 -> {
                val model = viewModel as ImportViewModel
                // isImporting is reset to false on both outcomes. Only isError and the message
                // tell them apart.
                runCatching { (value as PipelineSource).load() }
                    .onSuccess { model.uiState.update { it.copy(message = "Demo data loaded", isImporting = false, isError = false) } }
                    .onFailure { e -> model.uiState.update { it.copy(message = errorMessage(e), isImporting = false, isError = true) } }
            }
            else -> throw IllegalArgumentException("Unknown view model task $kind")
        }
    }
}
