/*
 * Builds a display summary for one recorded exercise result, and inserts sets into an exercise's
 * ordered set list. loadSummary reads the result and gathers finished workouts with their
 * exercises and sets. It then filters them by template id or by exercise key and formats the first
 * summary. refresh moves later sets up one place before inserting.
 */
package unnamed

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

class SummaryLoader(
    val store: SetRepository, val options: WorkoutDao
) {
    suspend fun loadSummary(id: Long): ExerciseInfo {
        // A null result throws IllegalStateException, so the id must name an existing exercise
        // result.
        val exercise = runInDatabase(
            DatabaseTask(id, 18), store.workoutDao.database, true, false
        ) as ExerciseResultEntity? ?: throw IllegalStateException("Exercise result not found")

        // Only the first emission of the workouts flow is read, keeping workouts with a non-null
        // finishedAt, each paired with its exercises and their sets.
        val records = store.workoutDao.workouts().first()
            .filter { it.finishedAt != null }
            .map { workout ->
                SessionWithExercises(
                    workout,
                    store.workoutDao.getWorkoutExercises(workout.id).map { entry ->
                        ExerciseWithSets(entry, store.workoutDao.getSetsForExercise(entry.id))
                    }
                )
            }
        // Fall back to matching by exercise key when nothing matches the template id
        val key = ExerciseKey(exercise.exerciseId, exercise.exerciseNameSnapshot, categoryOf(exercise.trackingModeSnapshot))
        // A null exerciseId gives an empty list, which forces the key match below.
        val byTemplate = exercise.exerciseId?.let {
            filterRecords(records, TemplateMatcher(it, key, 0))
        } ?: emptyList()
        // Only the first summary is used; with none, pr is null and stats is empty.
        val summary = (
            summarizeRecords(if (byTemplate.isEmpty()) filterRecords(records, KeyMatcher(key, 10)) else byTemplate)
        ).firstOrNull()
        return ExerciseInfo(
            title = exercise.exerciseNameSnapshot,
            subtitle = (exercise.notes?.takeIf { it.isNotBlank() }),
            pr = summary?.let { "${it.latest} latest / ${it.best} best" },
            stats = summary?.let { s ->
                buildList {
                    add(s.headline)
                    add("${s.sessionCount} sessions / ${s.setCount} sets")
                    addAll(s.records.map { "${it.label}: ${it.value}" })
                }
            } ?: emptyList(),
            details = exercise.exerciseId
        )
    }

    suspend fun refresh(config: ConfigRef) {
        val result = SetResult(
            id = 0L,
            exerciseResultId = config.exerciseResultId,
            setOrder = config.setOrder,
            reps = config.reps,
            weight = config.weight,
            durationSeconds = config.durationSeconds,
            distance = config.distance,
            notes = config.notes,
            isCompleted = config.isCompleted,
        )
        // Shifting from the highest setOrder down means each set moves to an order no unshifted
        // set still holds. For example, with orders 2 and 3 and an insert at 2, 3 becomes 4, then
        // 2 becomes 3.
        withContext(store.ioDispatcher.dispatcher) {
            // The sets from the deleted one's place on move down one, from the last, so that it
            // gets its place back.
            store.workoutDao.getSetsForExercise(config.exerciseResultId).filter { it.setOrder >= config.setOrder }
                .sortedByDescending { it.setOrder }.forEach { store.workoutDao.updateSetIndex(it.id, it.setOrder + 1) }
            store.workoutDao.insertSet(result)
        }
    }
}
