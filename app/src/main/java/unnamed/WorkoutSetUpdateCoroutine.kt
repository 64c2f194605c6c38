/*
 * Applies a WorkoutEdit to a finished workout. Each edited set is loaded, checked against the
 * workout's exercises and validated for its tracking mode, then the sets are saved and finally the
 * workout's times. Every check runs inside the map before the first write, so a failing require or
 * validate stops the edit before anything is saved.
 */
package unnamed

class WorkoutSetUpdateCoroutine(
    private val repo: SetRepository,
    private val params: WorkoutEdit,
) : suspend () -> Unit {

    override suspend fun invoke() {
        val activeWorkout = requireNotNull(repo.workoutDao.getWorkoutById(params.workoutId)) {
            "Workout no longer exists"
        }

        // Only workouts whose finishedAt is already set pass; an unfinished workout throws
        // IllegalArgumentException.
        require(activeWorkout.finishedAt != null) { "Only completed workouts can be edited" }

        val existingSets = repo.workoutDao.getWorkoutExercises(activeWorkout.id)
        val byId = existingSets.associateBy { it.id }

        val updatedSets = params.sets
            .map { item ->
                val dao = repo.workoutDao
                val set = requireNotNull(
                    runInDatabase(DatabaseTask(item.setId, 15), dao.db, true, false) as SetResult?,
                ) { "Set no longer exists" }

                // The set's exerciseResultId must match one of this workout's exercises, so a set
                // from another workout fails here.
                val existing = requireNotNull(byId[set.exerciseResultId]) {
                    "Set does not belong to this workout"
                }

                // first throws if no ExerciseType entry has this key.
                val type = ExerciseType.entries.first { it.key == existing.trackingModeSnapshot }
                item.validate(type)

                set.copy(
                    weight = item.weight,
                    reps = item.reps,
                    durationSeconds = item.durationSeconds,
                    distance = item.distance,
                    isCompleted = item.isCompleted,
                )
            }

        for (set in updatedSets) {
            val dao = repo.workoutDao
            runInDatabase(SetWriteQuery(dao, set, 0), dao.db, false, true)
        }

        val dao = repo.workoutDao
        // The workout row is written last, after every set, and its finishedAt is replaced by
        // params.completedAt.
        val workout = activeWorkout.copy(
            startedAt = params.startedAt,
            finishedAt = params.completedAt,
        )
        runInDatabase(WorkoutWriteQuery(dao, workout, 0), dao.db, false, true)
    }
}
