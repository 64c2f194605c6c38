package unnamed

/** New targets of a schedule exercise; null leaves a target unset. */
data class ScheduleExerciseTargets(
    val sets: Int?,
    val reps: Int?,
    val weight: Double?,
    val durationSeconds: Long?,
    val distance: Double?,
)
