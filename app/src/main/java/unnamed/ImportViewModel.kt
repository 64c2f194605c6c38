package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update

/**
 * The backup view model (settings screen): export in three scopes, import (a full backup waits for
 * confirmation), demo data. Confirming and cancelling run through ViewModelActionRunner (cases 23 to 26
 * and its default) and ActionRunner2 (17 and its default).
 */
class ImportViewModel(
    private val reader: BackupTextReader,
    importer: PipelineObject,
    demoData: PipelineSource,
    private val workoutDao: WorkoutDao,
) : PipelineViewModel() {
    init {
        target = importer
        pipeline = importer
        source = demoData
        uiState = StateFlowRef(SelectionState(null, false, false, false))
        state = uiState
        scope = viewModelScope
    }

    val importer: PipelineObject get() = pipeline

    /** The full backup awaiting confirmation. */
    var pendingImport: String?
        get() = pendingName
        set(value) {
            pendingName = value
        }

    suspend fun hasActiveWorkout() = workoutDao.getActiveWorkout() != null

    /** Imports the backup in the document at [uri]; a full backup asks for confirmation first. */
    fun importBackup(uri: String) {
        CoroutineUtil.launch(scope, null, ImportWorkoutAction(this, reader, uri), 1)
    }

    /** Writes a backup of [type] to the document at [uri]. */
    fun exportBackup(type: BackupType, uri: String) {
        uiState.update { it.copy(message = null, isError = false) }
        CoroutineUtil.launch(scope, null, ExportContinuation(reader, uri, this, type, null), 1)
    }
}
