package unnamed

import kotlinx.coroutines.flow.update

class UpdateFlagAction(
    private val viewModel: CounterViewModel,
    private val summaryId: Long,
    private val isCompleted: Boolean,
) {
    suspend fun run() {
        // A failed write is shown to the user as an error message instead of being thrown. Success
        // leaves uiState unchanged.
        runCatching {
            runOnDatabase(
                viewModel.store.repository.summaryDao.database,
                readOnly = false,
                inTransaction = true,
            ) { connection ->
                updateSummaryCompletion(connection, summaryId, isCompleted)
            }
        }.onFailure {
            viewModel.uiState.update { state -> state.copy(errorMessage = "Unable to update completion") }
        }
    }
}
