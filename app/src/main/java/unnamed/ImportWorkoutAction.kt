package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Imports a backup given as text. Importing is refused while a workout is
 * active; a full backup is not imported here but kept as pending and flagged
 * in the UI state.
 */
class ImportWorkoutAction(
    private val viewModel: ImportViewModel,
    private val input: BackupTextReader,
    private val json: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Any failure in the active-workout check, the read or the header parse ends up in the
        // last onFailure and shows as an error in the UI state.
        runCatching {
            if (viewModel.hasActiveWorkout()) {
                throw ImportRejectedException("Finish or discard the active workout before importing", null)
            }
            val text = input.read(json)
            // A header type that fromValue does not recognise is treated as FULL, so it goes
            // through confirmation instead of being imported directly.
            val type = BackupType.fromValue(BackupParser.readHeader(text).type) ?: BackupType.FULL
            text to type
        }.onSuccess { (text, type) ->
            if (type != BackupType.FULL) {
                // isImporting is set before the import and cleared on both success and failure.
                viewModel.uiState.update {
                    it.copy(message = null, isImporting = true, isError = false)
                }
                runCatching {
                    viewModel.importer.importBackup(text)
                }.onSuccess {
                    viewModel.uiState.update {
                        it.copy(message = "Import complete", isImporting = false, isError = false)
                    }
                }.onFailure { e ->
                    viewModel.uiState.update {
                        it.copy(message = errorMessage(e), isImporting = false, isError = true)
                    }
                }
            } else {
                // The confirmation imports the pending text as it is (SelectionTask kind 10).
                viewModel.pendingImport = text
                viewModel.uiState.update {
                    it.copy(isImporting = false, isError = false, confirmFullImport = true)
                }
            }
        }.onFailure { e ->
            viewModel.uiState.update {
                it.copy(message = errorMessage(e), isImporting = false, isError = true)
            }
        }
    }
}
