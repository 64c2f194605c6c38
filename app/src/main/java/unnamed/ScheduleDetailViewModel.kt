package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The schedule detail view model: the schedule, its exercises (with all exercises and the grouping
 * setting) kept up to date by ScheduleSyncCoroutine, the running workout, and starting a workout from
 * it (BackgroundTask kind 24). Removing, moving and editing its exercises run through ActionDispatcher2 kind 14 and
 * MultiActionHandler kinds 10 and 11.
 */
class ScheduleDetailViewModel(
    @JvmField val scheduleId: Long,
    @JvmField val scheduleRepository: ScheduleRepository,
    @JvmField val exerciseRepository: ExerciseRepository,
) : ViewModel() {
    @JvmField val uiState = MutableStateFlow(ScheduleDetailState(null, emptyList(), emptyList(), null, null, false, null, emptyList(), null, false))
    @JvmField val scope: CoroutineScope = viewModelScope
    @JvmField val settingsRepository: SettingsRepository = scheduleRepository.settings

    init {
        for (kind in 0..3) CoroutineUtil.launch(scope, null, ScheduleSyncCoroutine(this, kind.toByte()), 1)
        // A workout started, finished or discarded elsewhere changes what the start button resumes.
        val workouts = scheduleRepository.setRepository.workoutDao.workouts()
        scope.launch { workouts.collectLatest(ScheduleUpdateAction(this@ScheduleDetailViewModel, null, 4)) }
    }
}
