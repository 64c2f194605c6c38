package unnamed

/** Demo data: a few exercises of each tracking mode and a schedule that uses them. */
class PipelineSource(private val exerciseDao: ProfileDao, private val scheduleDao: ScheduleDao) {
    suspend fun load() {
        val now = System.currentTimeMillis()
        val ids = listOf(
            Exercise(0L, now, now, "Bench press", null, "Chest", ExerciseType.Strength.key),
            Exercise(0L, now, now, "Squat", null, "Legs", ExerciseType.Strength.key),
            Exercise(0L, now, now, "Push-up", null, "Chest", ExerciseType.Bodyweight.key),
            Exercise(0L, now, now, "Running", null, "Cardio", ExerciseType.Timed.key),
        ).map { exerciseDao.insertExercise(it) }
        val scheduleId = scheduleDao.insertSchedule(Schedule(0L, "Full body", "Demo schedule", now, now))
        ids.forEach { scheduleDao.insertExercise(scheduleId, it) }
    }
}
