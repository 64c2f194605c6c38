package unnamed

/** What the schedule detail screen shows: the schedule, its exercises and the state of starting a workout. */
class ScheduleDetailState(
    @JvmField val schedule: Schedule?,
    @JvmField val exercises: List<ScheduleExerciseRow>,
    @JvmField val activeSession: WorkoutRecord?,
    @JvmField val draftSession: WorkoutRecord?,
    @JvmField val starting: Boolean,
    @JvmField val startHint: String?,
    @JvmField val errorMessage: String?,
)
