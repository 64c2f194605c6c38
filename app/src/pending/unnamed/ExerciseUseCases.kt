package unnamed

// ---------------------------------------------------------------------------
// Exercise use cases
// ---------------------------------------------------------------------------

class ExerciseUseCases(
    val repository: ProfileRepository,
    val workoutRepository: SetRepository
) {
    suspend fun removeExercise(id: Long) {
        // An unknown id throws instead of being silently ignored.
        if (!repository.deleteExercise(id)) {
            error("Exercise $id was not found")
        }
    }

    suspend fun updateExercise(id: Long, name: String, muscle: String, equipment: String, category: String, sortOrder: Long) {
        val existing = repository.getExercise(id) ?: error("Exercise $id")

        // Only these fields change, and every other field keeps its stored value. The muscle
        // argument is written to muscle2.
        repository.updateExercise(
            existing.copy(
                name = name,
                muscle2 = muscle,
                equipment = equipment,
                categoryGroup = category,
                sortOrder = sortOrder))
    }
}
