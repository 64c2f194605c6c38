package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The history view model: finished workouts, latest first, as the history rows show them
 * ([history]), and the workout the user picked ([selection], its row in [selected]). Kept up to date
 * by TaskContinuation kind 11.
 */
class ResultsModel(@JvmField val repository: WorkoutDao) : ViewModel() {
    @JvmField val scope = viewModelScope
    @JvmField val history = MutableStateFlow<List<WorkoutSummary>>(emptyList())
    @JvmField val selection = MutableStateFlow<Long?>(null)
    @JvmField val selected = MutableStateFlow<WorkoutSummary?>(null)

    init {
        CoroutineUtil.launch(scope, null, TaskContinuation(11.toByte(), null, this), 1)
    }

    /** Builds the rows: title, finish date, completed sets and volume (reps times weight of the completed sets). */
    suspend fun summarize(workouts: List<WorkoutRecord>, selectedId: Long?) {
        val rows = workouts.filter { it.finishedAt != null }.map { run ->
            val sets = repository.getWorkoutExercises(run.id).flatMap { repository.getSetsForExercise(it.id) }.filter { it.isCompleted }
            WorkoutSummary(run.id, run.scheduleNameSnapshot, run.finishedAt ?: run.startedAt, sets.size,
                sets.sumOf { (it.reps ?: 0) * (it.weight ?: 0.0) }, run.notes)
        }
        history.value = rows
        selected.value = rows.firstOrNull { it.id == selectedId }
    }
}
