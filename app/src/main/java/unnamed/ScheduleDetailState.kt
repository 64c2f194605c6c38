package unnamed

/**
 * What the schedule detail screen shows: the schedule, its exercises and the state of starting a
 * workout (fields described in [WorkoutSetupState]).
 */
class ScheduleDetailState(
    schedule: Schedule?,
    exercises: List<ScheduleExerciseRow>,
    allExercises: List<Exercise> = emptyList(),
    activeSession: WorkoutRecord?,
    draftSession: WorkoutRecord?,
    groupByCategory: Boolean = false,
    errorMessage: String?,
    scheduleExercises: List<ScheduleExercise> = emptyList(),
    startHint: String?,
    starting: Boolean,
) : WorkoutSetupState(schedule, exercises, allExercises, activeSession, draftSession, groupByCategory, errorMessage, scheduleExercises,
    startHint, starting) {
    /** A copy with the named fields changed. */
    fun with(
        schedule: Schedule? = this.schedule,
        exercises: List<ScheduleExerciseRow> = this.exercises,
        allExercises: List<Exercise> = this.allExercises,
        activeSession: WorkoutRecord? = this.activeSession,
        draftSession: WorkoutRecord? = this.draftSession,
        groupByCategory: Boolean = this.groupByCategory,
        errorMessage: String? = this.errorMessage,
        scheduleExercises: List<ScheduleExercise> = this.scheduleExercises,
        startHint: String? = this.startHint,
        starting: Boolean = this.starting,
    ) = ScheduleDetailState(schedule, exercises, allExercises, activeSession, draftSession, groupByCategory, errorMessage, scheduleExercises,
        startHint, starting)
}
