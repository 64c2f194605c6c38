package unnamed

/** Starts a workout session from an existing schedule. */
class WorkoutSessionBuilderLambda(
    val service: WorkoutService,
    val scheduleId: Long,
    val nowMillis: Long,
) : suspend () -> Long {
    override suspend fun invoke(): Long {
        val workoutDao = service.workoutDao
        val scheduleDao = service.scheduleDao

        // A workout that is already running is returned instead of starting another one.
        workoutDao.getActiveWorkout()?.let { return it.id }

        // A missing schedule or an empty exercise list throws before any workout record is
        // inserted.
        val schedule = scheduleDao.getSchedule(scheduleId) ?: error("Cannot start workout: schedule $scheduleId")
        val scheduleExercises = scheduleDao.getAssigned(scheduleId)
        if (scheduleExercises.isEmpty()) {
            error("Cannot start workout: schedule $scheduleId has no assigned exercises")
        }

        // The earlier session of this schedule supplies fallback names and categories, plus the
        // source entries for generated sets.
        val previous = workoutDao.getSession(scheduleId)?.let { workoutDao.getExercises(it.id) } ?: emptyList()

        val record = WorkoutRecord(0L, scheduleId, schedule.name, nowMillis, null, null)
        val workoutId = workoutDao.insert(record)

        for (sched in scheduleExercises) {
            val ex = service.exerciseDao.getExercise(sched.exerciseId)
            // Both position and exercise id must agree for a fallback.
            val match = previous.firstOrNull { it.position == sched.position && it.exerciseId == sched.exerciseId }
            val entry = WorkoutExercise(
                workoutId,
                ex?.id ?: sched.exerciseId,
                ex?.name ?: match?.name ?: "Deleted exercise",
                ex?.categoryGroup ?: match?.categoryGroup ?: "bodyweight",
                sched.position)
            val entryId = service.workoutDao.insertExercise(entry)

            // Earlier entry for the same exercise, preferring the same position.
            val source = previous.firstOrNull { it.position == entry.position && isSameExercise(it, entry) }
                ?: previous.firstOrNull { isSameExercise(it, entry) }
            service.generateSets(entryId, entry, sched, source)
        }

        return workoutId
    }
}
