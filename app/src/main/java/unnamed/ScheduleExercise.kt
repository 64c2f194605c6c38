package unnamed

/** A row of `schedule_exercises`: one exercise of a schedule, in sortOrder, with its targets. */
data class ScheduleExercise(
    @JvmField val id: Long,
    @JvmField val scheduleId: Long,
    @JvmField val exerciseId: Long,
    @JvmField val sortOrder: Int,
    @JvmField val targetSets: Int?,
    @JvmField val targetReps: Int?,
    @JvmField val targetWeight: Double?,
    @JvmField val targetDurationSeconds: Long?,
    @JvmField val targetDistance: Double?,
)
