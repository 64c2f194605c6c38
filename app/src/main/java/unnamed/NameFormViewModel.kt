package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The name and notes form: creates a schedule ([scheduleId] 0), edits or deletes one, or, given an
 * [exerciseDao], creates an exercise with the tracking mode chosen through BackgroundTask kind 6. Saving
 * runs through BackgroundTask kind 7 (a blank name gives "Name is required"), which hands the saved id to
 * its callback.
 */
class NameFormViewModel(
    @JvmField val scheduleId: Long,
    @JvmField val scheduleDao: ScheduleDao,
    @JvmField val manager: ScheduleManager,
    @JvmField val exerciseDao: ProfileDao? = null,
) : ViewModel() {
    @JvmField val scope = viewModelScope
    @JvmField val uiState = MutableStateFlow(NameFormState(id = scheduleId))

    init {
        if (scheduleId != 0L) {
            scope.launch {
                val schedule = scheduleDao.getSchedule(scheduleId)
                uiState.update {
                    if (schedule == null) it.copy(errorMessage = "Schedule not found") else it.copy(name = schedule.name, notes = schedule.notes.orEmpty())
                }
            }
        }
    }

    fun setName(name: String) = uiState.update { it.copy(name = name, errorMessage = null) }

    fun setNotes(notes: String) = uiState.update { it.copy(notes = notes) }

    fun setTrackingMode(mode: ExerciseType) = uiState.update { it.copy(trackingMode = mode) }

    /** Deletes the schedule with its exercise links (ScheduleManager.deleteSchedule), then runs [onDone]. */
    fun delete(onDone: () -> Unit) {
        scope.launch {
            runCatching { manager.deleteSchedule(scheduleId) }
                .onSuccess { onDone() }
                .onFailure { e -> uiState.update { it.copy(errorMessage = e.message) } }
        }
    }
}
