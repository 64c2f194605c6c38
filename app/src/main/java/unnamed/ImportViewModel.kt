package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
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
) : ViewModel() {
    @JvmField var target: SelectionTarget? = importer
    @JvmField val pipeline: PipelineObject = importer
    @JvmField val source: PipelineSource = demoData
    @JvmField val uiState = MutableStateFlow(SelectionState(null, false, false, false))
    @JvmField val state: MutableStateFlow<SelectionState> = uiState
    @JvmField val scope: CoroutineScope = viewModelScope

    /** A full backup awaiting confirmation. */
    @JvmField var pendingName: String? = null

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
