package unnamed

/** A row of `workout_runs`: a workout started from a schedule; finishedAt is null while it runs. */
data class WorkoutRecord(
    @JvmField val id: Long,
    @JvmField val scheduleId: Long,
    @JvmField val scheduleNameSnapshot: String,
    @JvmField val startedAt: Long,
    @JvmField val finishedAt: Long?,
    @JvmField val notes: String?,
)
