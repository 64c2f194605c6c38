package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The schedule form view model: creates a schedule ([scheduleId] 0) or edits one. Saving runs through
 * BackgroundTask kind 7 (a blank name gives "Name is required"), which hands the saved id to its callback.
 */
class NameFormViewModel(
    @JvmField val scheduleId: Long,
    @JvmField val scheduleDao: ScheduleDao,
    @JvmField val manager: ScheduleManager,
) : ViewModel() {
    @JvmField val scope = viewModelScope
    @JvmField val uiState = StateFlowRef(NameFormState(id = scheduleId))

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
}
