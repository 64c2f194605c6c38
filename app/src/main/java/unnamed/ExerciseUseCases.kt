package unnamed

// ---------------------------------------------------------------------------
// Exercise use cases
// ---------------------------------------------------------------------------

class ExerciseUseCases(
    val exerciseDao: ProfileDao,
    val workoutRepository: SetRepository
) {
    /** The workouts DAO, for how often each exercise was done. */
    val resultDao: WorkoutDao? get() = workoutRepository.workoutDao

    suspend fun removeExercise(id: Long) {
        // An unknown id throws instead of being silently ignored.
        if (!exerciseDao.deleteExercise(id)) {
            error("Exercise $id was not found")
        }
    }

    suspend fun updateExercise(id: Long, name: String, muscle: String, equipment: String, category: String, sortOrder: Long) {
        val existing = exerciseDao.getExerciseById(id) ?: error("Exercise $id")

        // Only these fields change, and every other field keeps its stored value. The muscle
        // argument is written to notes.
        exerciseDao.updateExercise(
            existing.copy(
                name = name,
                notes = muscle,
                category = equipment,
                trackingMode = category,
                updatedAt = sortOrder))
    }
}
