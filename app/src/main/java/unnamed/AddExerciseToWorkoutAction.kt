package unnamed

/**
 * Action that adds an exercise to a workout and persists the change.
 */
class AddExerciseToWorkoutAction(
    private val repository: SetRepository,
    private val workoutId: Long,
    private val exerciseId: Long,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val workout = repository.workoutDao.getWorkoutById(workoutId)
            ?: error("Cannot add exercise: active workout $workoutId")
        // error throws IllegalStateException, so a finished workout never gets a new entry.
        if (workout.finishedAt != null) {
            error("Cannot add exercise: workout $workoutId is already finished")
        }

        val exercise = repository.exerciseDao.getExerciseById(exerciseId)
            ?: error("Cannot add exercise: exercise $exerciseId")

        val sets = repository.workoutDao.getWorkoutExercises(workoutId)
        // Positions 0, 1 and 4 give 5, and a workout with no entries gives 0.
        val nextOrder = sets.maxOfOrNull { it.sortOrder }?.plus(1) ?: 0

        val set = ExerciseResultEntity(workoutId, exercise.id, exercise.name, exercise.trackingMode, nextOrder)

        val entryId = repository.workoutDao.insertExercise(set)
        // Its sets come as a started workout's do: from the schedule's last finished run, else from the schedule's targets.
        val previous = repository.workoutDao.getSession(workout.scheduleId)?.let { repository.workoutDao.getWorkoutExercises(it.id) }.orEmpty()
        val targets = repository.scheduleDao.getScheduleExercises(workout.scheduleId).firstOrNull { it.exerciseId == exerciseId }
            ?: ScheduleExercise(0L, workout.scheduleId, exerciseId, nextOrder, null, null, null, null, null)
        repository.generateSets(entryId, set, targets, previous.firstOrNull { it.exerciseId == exerciseId })
    }
}
