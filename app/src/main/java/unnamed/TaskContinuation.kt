/*
 * Runs one long-lived coroutine body picked by kind, with state cast to the object that body
 * needs. Kind 0 ticks a clock state. Kind 2 keeps an exercises view model's list and its
 * per-exercise usage counts current. Kind 11 reruns a history summary whenever the workouts, a
 * results-table change signal or the selection move. Kinds 2 and 11 build their inputs with
 * observeTables and combine, and any other kind throws IllegalArgumentException.
 */
package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.mapLatest

/**
 * One suspend block per kind value. state holds what the block works on: kind 0 the clock state,
 * kind 2 the exercises view model, kind 11 the history view model.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
class TaskContinuation(val kind: Byte, completion: Any?, var state: Any?) : suspend (CoroutineScope) -> Unit {

    // Runs the body selected by kind.
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                // Publishes the current time once a second until cancelled.
                while (true) {
                    (state as MutableState<Long>).value = System.currentTimeMillis()
                    delay(1000L)
                }
            }
            2 -> {
                val session = state as SessionRef
                val usecase = session.usecase
                val exercises = usecase.exerciseDao.observeExercises()
                val resultDao = usecase.resultDao
                // Without a result DAO the usage map is one empty map, so the exercise list still
                // updates while every exercise shows no uses.
                val results = if (resultDao != null)
                    // The query counts distinct workout runs per exercise, so repeats in one
                    // workout count once: rows (5, run1), (5, run1), (5, run2) give 5 to 2. Rows
                    // without an exerciseId are left out, and the two table names given are the
                    // ones the query reads.
                    observeTables(resultDao.database, arrayOf("exercise_results", "workout_runs")) { connection ->
                        queryRows(connection, "SELECT exerciseId, COUNT(DISTINCT workoutRunId) FROM exercise_results " +
                            "WHERE exerciseId IS NOT NULL GROUP BY exerciseId") { it.getLong(0) to it.getLong(1).toInt() }.toMap()
                    }
                else
                    flowOf(emptyMap())
                // collectLatest drops a pending write when a newer pair arrives; the list is
                // stored before the usage map.
                combine(exercises, results) { list, usage -> list to usage }.collectLatest { (list, usage) ->
                    session.exercises.value = list
                    session.usage.value = usage
                }
            }
            11 -> {
                val model = state as ResultsModel
                val repository = model.repository
                val results = repository.workouts()
                // Each change signal carries System.nanoTime(), a fresh value for every emission;
                // combine ignores that value, so the signal only reruns the summary after edits to
                // exercise or set results.
                val changes = observeTables(repository.database, arrayOf("exercise_results", "set_results")) { System.nanoTime() }
                val selection = model.selection
                // mapLatest cancels a summarize still running once workouts, a change signal or
                // the selection move on, and the empty collector only keeps the chain subscribed;
                // summarize's result is not used here.
                combine(results, changes, selection) { workouts, _, selected -> workouts to selected }
                    .mapLatest { (workouts, selected) -> model.summarize(workouts, selected) }
                    .collectLatest { }
            }
            else -> throw IllegalArgumentException("Unknown task $kind")
        }
    }
}
