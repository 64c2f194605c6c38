package unnamed

class WorkoutSetUpdateCoroutine(
    private val repo: WorkoutRepository,
    private val params: WorkoutEdit,
) : suspend () -> Unit {

    override suspend fun invoke() {
        // Every set is loaded and validated before the first write, so a missing or invalid item
        // throws before anything is saved.
        val activeWorkout = requireNotNull(repo.workoutDao.getWorkout(params.workoutId)) {
            "Workout no longer exists"
        }

        // Only workouts with a completion time can be edited.
        require(activeWorkout.completedAt != null) { "Only completed workouts can be edited" }

        val existingSets = repo.workoutDao.getWorkoutExercises(activeWorkout.id)
        val byId = existingSets.associateBy { it.id }

        val updatedSets = params.sets
            .map { item ->
                val dao = repo.workoutDao
                val set = requireNotNull(
                    runInDatabase(DatabaseTask(item.setId, 15), dao.db, true, false) as WorkoutSet?,
                ) { "Set no longer exists" }

                // A set whose workoutExerciseId is not one of this workout's exercises is
                // rejected.
                val existing = requireNotNull(byId[set.workoutExerciseId]) {
                    "Set does not belong to this workout"
                }

                // first throws if no Exercise entry has this key.
                val type = Exercise.entries.first { it.key == existing.exerciseKey }
                item.validate(type)

                set.copy(
                    weight = item.weight,
                    reps = item.reps,
                    duration = item.duration,
                    distance = item.distance,
                    notes = item.notes,
                )
            }

        for (set in updatedSets) {
            val dao = repo.workoutDao
            runInDatabase(SetWriteQuery(dao, set, 0), dao.db, false, true)
        }

        val dao = repo.workoutDao
        val workout = activeWorkout.copy(
            startedAt = params.startedAt,
            completedAt = params.completedAt,
        )
        // The workout row is written after all its sets.
        runInDatabase(WorkoutWriteQuery(dao, workout, 0), dao.db, false, true)
    }
}
