/*
 * Starts a workout for one schedule as a suspend function that returns the workout id. A workout
 * that is already running is reused. Otherwise the code inserts one workout record and then one
 * exercise entry per schedule exercise. Each entry is handed to generateSets together with a
 * matching entry from an earlier session, if one exists.
 */
package unnamed

/** Starts a workout session from an existing schedule. */
class WorkoutSessionBuilderLambda(
    val service: SetRepository,
    val scheduleId: Long,
    val nowMillis: Long,
) : suspend () -> Long {
    override suspend fun invoke(): Long {
        val workoutDao = service.workoutDao
        val scheduleDao = service.scheduleDao

        // A workout that is already running is returned instead of starting another one.
        workoutDao.getActiveWorkout()?.let { return it.id }

        // A missing schedule and a schedule with no exercises both throw IllegalStateException
        // before anything is inserted, so neither case leaves a workout record behind.
        val schedule = scheduleDao.getSchedule(scheduleId) ?: error("Cannot start workout: schedule $scheduleId")
        val scheduleExercises = scheduleDao.getScheduleExercises(scheduleId)
        if (scheduleExercises.isEmpty()) {
            error("Cannot start workout: schedule $scheduleId has no assigned exercises")
        }

        // These are the entries of the session that getSession finds for this schedule id. When
        // there is no such session the list is empty, so names use the fixed defaults and source
        // is null.
        val previous = workoutDao.getSession(scheduleId)?.let { workoutDao.getWorkoutExercises(it.id) } ?: emptyList()

        val record = WorkoutRecord(0L, scheduleId, schedule.name, nowMillis, null, null)
        val workoutId = workoutDao.insert(record)

        for (sched in scheduleExercises) {
            val ex = service.exerciseDao.getExerciseById(sched.exerciseId)
            val match = previous.firstOrNull { it.sortOrder == sched.sortOrder && it.exerciseId == sched.exerciseId }
            // Name and tracking mode come from the current exercise first. If it is missing, they
            // come from the snapshot of an earlier entry with the same sort order and exercise id,
            // and otherwise from fixed defaults. For example, an exercise deleted since the last
            // session keeps its old name.
            val entry = ExerciseResultEntity(
                workoutId,
                ex?.id ?: sched.exerciseId,
                ex?.name ?: match?.exerciseNameSnapshot ?: "Deleted exercise",
                ex?.trackingMode ?: match?.trackingModeSnapshot ?: "bodyweight",
                sched.sortOrder)
            val entryId = service.workoutDao.insertExercise(entry)

            // Earlier entry for the same exercise, preferring the same position.
            val source = previous.firstOrNull { it.sortOrder == entry.sortOrder && isSameExercise(it, entry) }
                ?: previous.firstOrNull { isSameExercise(it, entry) }
            service.generateSets(entryId, entry, sched, source)
        }

        return workoutId
    }
}

/** Whether two exercise results are of the same exercise. */
private fun isSameExercise(a: ExerciseResultEntity, b: ExerciseResultEntity) = a.exerciseId == b.exerciseId
