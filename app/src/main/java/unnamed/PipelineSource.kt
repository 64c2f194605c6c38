/*
 * Seeds the database with demo data. It inserts four exercises, one per tracking mode plus a
 * second Strength one, and a "Full body" schedule. It then adds the exercises to that schedule and
 * gives each schedule entry its demo targets.
 */
package unnamed

/** Demo data: a few exercises of each tracking mode and a schedule that uses them, with targets. */
class PipelineSource(private val exerciseDao: ProfileDao, private val scheduleDao: ScheduleDao, private val scheduleManager: ScheduleManager) {
    suspend fun load() {
        // One timestamp serves as both the created and updated time of every demo row.
        val now = System.currentTimeMillis()
        val demo = listOf(
            Exercise(0L, now, now, "Bench press", null, "Chest", ExerciseType.Strength.key) to ExerciseSettings(3, 8, 60.0, null, null),
            Exercise(0L, now, now, "Squat", null, "Legs", ExerciseType.Strength.key) to ExerciseSettings(3, 8, 80.0, null, null),
            Exercise(0L, now, now, "Push-up", null, "Chest", ExerciseType.Bodyweight.key) to ExerciseSettings(3, 12, null, null, null),
            Exercise(0L, now, now, "Running", null, "Cardio", ExerciseType.Timed.key) to ExerciseSettings(1, null, null, 600, 2.0),
        )
        val scheduleId = scheduleDao.insertSchedule(Schedule(0L, "Full body", "Demo schedule", now, now))
        scheduleManager.addExercises(scheduleId, demo.map { exerciseDao.insertExercise(it.first) })
        // zip pairs the i-th schedule row with the i-th demo entry, so targets match only if rows
        // return in insertion order; extra items on either side are dropped.
        scheduleDao.getScheduleExercises(scheduleId).zip(demo) { row, (_, targets) -> scheduleManager.updateExercise(row.id, targets) }
    }
}
