package unnamed

import kotlinx.coroutines.flow.update

/**
 * Takes one of the schedule detail's sources into its state: kind 0 the schedule, 1 its schedule
 * exercises, 2 all exercises, 3 the grouping setting, 4 the workouts (changed: only the running workout
 * is read again); then joins the rows and reads the running workout.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class ScheduleUpdateAction(private val viewModel: ScheduleDetailViewModel, completion: Any?, private val kind: Int) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        val active = viewModel.scheduleRepository.setRepository.workoutDao.getActiveWorkout()
        viewModel.uiState.update { current ->
            val state = when (kind) {
                0 -> current.with(schedule = value as Schedule?)
                1 -> current.with(scheduleExercises = value as List<ScheduleExercise>)
                2 -> current.with(allExercises = value as List<Exercise>)
                3 -> current.with(groupByCategory = value as Boolean)
                else -> current
            }
            val byId = state.allExercises.associateBy { it.id }
            state.with(
                exercises = state.scheduleExercises.sortedBy { it.sortOrder }.map { ScheduleExerciseRow(it, byId[it.exerciseId]) },
                activeSession = active?.takeIf { it.scheduleId == viewModel.scheduleId },
                draftSession = active?.takeIf { it.scheduleId != viewModel.scheduleId },
            )
        }
    }
}
