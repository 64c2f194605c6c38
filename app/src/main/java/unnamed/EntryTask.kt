/*
 * A coroutine body that reads set setId from the DAO and writes back a copy carrying input's four
 * values; other columns, such as order, notes and completion, stay as stored.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

/** Saves a set's edited values (reps, weight, duration, distance) in the active workout. */
@Suppress("UNUSED_PARAMETER")
class EntryTask(
    private val viewModel: CounterViewModel,
    private val setId: Long,
    private val input: ValidatedInput,
    completion: Any?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.orError("Unable to save set") {
        val dao = viewModel.workoutDao
        // A missing set fails with an IllegalStateException inside the orError block.
        val set = dao.getSet(setId) ?: error("Set $setId was not found")
        dao.updateSet(set.copy(reps = input.reps, weight = input.weight, durationSeconds = input.durationSeconds, distance = input.distance))
    }
}
