package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.update

// The active workout's data as CounterViewModel shows it, read through the app's set repository.

/** The workouts DAO behind the active-workout view model. */
val CounterViewModel.workoutDao: WorkoutDao get() = owner.store.workoutDao

/** The tracking mode an exercise result was recorded with; an unknown key counts as Strength. */
fun trackingModeOf(key: String?): ExerciseType = ExerciseType.entries.firstOrNull { it.key == key } ?: ExerciseType.Strength

/** The running workout with its exercises and their sets in order, or null when none runs. */
suspend fun loadActiveSession(dao: WorkoutDao): SessionData? {
    val run = dao.getActiveWorkout() ?: return null
    val groups = dao.getWorkoutExercises(run.id).map { result ->
        ExerciseGroup(result, ArrayList(dao.getSetsForExercise(result.id)), trackingModeOf(result.trackingModeSnapshot))
    }
    return SessionData(run.id, run.notes, groups, run.scheduleNameSnapshot, run.startedAt)
}

/** Reads the active workout again into the view model's state. */
suspend fun CounterViewModel.reload() {
    val session = loadActiveSession(workoutDao)
    uiState.update { it.with(session = session) }
}

/** Runs [block]; a failure shows [message] as the state's error instead of being thrown; a cancellation is passed on. */
suspend fun CounterViewModel.orError(message: String, block: suspend () -> Unit) {
    runCatching { block() }.onFailure {
        if (it is CancellationException) throw it
        uiState.update { state -> state.with(errorMessage = message) }
    }
}

/** Saves notes of an exercise result (mode 0), a set (1) or a workout (2); blank notes are stored as null. */
suspend fun saveNotes(dao: WorkoutDao, mode: Int, id: Long, notes: String?) {
    val text = notes?.trim()?.takeIf { it.isNotEmpty() }
    when (mode) {
        0 -> runOnDatabase(dao.database, readOnly = false, inTransaction = true) { connection ->
            executeStatement(connection, "UPDATE exercise_results SET notes = ? WHERE id = ?", text, id)
        }
        1 -> runOnDatabase(dao.database, readOnly = false, inTransaction = true) { connection ->
            executeStatement(connection, "UPDATE set_results SET notes = ? WHERE id = ?", text, id)
        }
        2 -> {
            val workout = dao.getWorkoutById(id) ?: error("Workout $id was not found")
            dao.updateWorkout(workout.copy(notes = text))
        }
        else -> throw IllegalArgumentException("Unknown notes target $mode")
    }
}
