package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

/** What the progress summary reads: the workouts and the exercises' current names, and the workouts DAO ([local].dao). */
class SetTrackingMode(@JvmField val repository: SetRepository) {
    @JvmField val dao: WorkoutDao = repository.workoutDao

    val local: SetTrackingMode get() = this

    /** The workouts, again whenever a workout, exercise result or set changes (an edit or new notes). */
    fun observeSessions(): Flow<List<WorkoutRecord>> =
        observeTables(dao.database, arrayOf("exercise_results", "set_results")) { System.nanoTime() }.combine(dao.workouts()) { _, workouts -> workouts }

    /** Exercise id (as text) to the exercise's current name. */
    fun observeExerciseLabels(): Flow<Map<String, String>> =
        repository.exerciseDao.observeExercises().map { exercises -> exercises.associate { it.id.toString() to it.name } }
}
