/*
 * Acts as a suspend function value that writes one summary's completion flag in a write
 * transaction on the view model's workout database. Any thrown failure is caught by runCatching
 * and reported as an errorMessage in uiState instead of propagating.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Marks a set done or not done (MultiActionHandler validates it first). */
@Suppress("UNUSED_PARAMETER")
class UpdateFlagAction(
    private val viewModel: CounterViewModel,
    private val summaryId: Long,
    private val isCompleted: Boolean,
    completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        runCatching {
            runOnDatabase(
                viewModel.workoutDao.database,
                readOnly = false,
                inTransaction = true,
            ) { connection ->
                updateSummaryCompletion(connection, summaryId, isCompleted)
            }
        }.onFailure {
            viewModel.uiState.update { state -> state.with(errorMessage = "Unable to update completion") }
        }
    }
}
