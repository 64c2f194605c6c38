/*
 * Combines three sources. The schedule_exercises observer only signals a change (mapped to Unit),
 * so adding or removing exercises recomputes the counts. Each recomputation queries every
 * schedule's exercises and last session again. stateIn with Eagerly starts at once and holds an
 * empty list until the first result arrives.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

/**
 * The start screen's schedules: one [ScheduleListItem] per schedule, rebuilt whenever schedules,
 * their exercises or workout runs change.
 */
class SchedulesViewModel(private val scheduleDao: ScheduleDao, private val workoutDao: WorkoutDao) : ViewModel() {
    val items: StateFlow<List<ScheduleListItem>> = combine(
        scheduleDao.observeSchedules(),
        workoutDao.workouts(),
        observeTables(scheduleDao.database, arrayOf("schedule_exercises")) { Unit },
    ) { schedules, runs, _ ->
        val active = runs.firstOrNull { it.finishedAt == null }
        // Only the first unfinished run counts as active: with run 42 on schedule 5, schedule 5
        // gets true and 42, and all others get false and null.
        schedules.map { schedule ->
            val last = workoutDao.getSession(schedule.id)?.finishedAt
            ScheduleListItem(
                schedule,
                scheduleDao.getScheduleExercises(schedule.id).size,
                active?.scheduleId == schedule.id,
                active?.takeIf { it.scheduleId == schedule.id }?.id,
                last?.let { "Last completed " + WorkoutViews.formatDate(it) },
            )
        }
    }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())
}
