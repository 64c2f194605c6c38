package unnamed

/** An edit of a finished workout: its sets' new values and its new start and finish times. */
class WorkoutEdit(
    @JvmField val workoutId: Long,
    @JvmField val sets: List<CompletedSetEdit>,
    @JvmField val startedAt: Long,
    @JvmField val completedAt: Long,
)
