package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Coroutine body for one save: adds a set with these values to the exercise result (timestamp is
 * its id) after its last set, on the repository's dispatcher.
 */
@Suppress("UNUSED_PARAMETER")
class SaveRecordContinuation(
    val repository: CounterViewModel,
    val timestamp: Long,
    val primaryId: Int?,
    val score: Double?,
    val sortKey: Long?,
    val weight: Double?,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repositoryLocal = repository
        val labelResult = runCatching {
            val store = repositoryLocal.owner
            val source = store.store
            val dispatcher = source.ioDispatcher
            withContext(dispatcher.dispatcher) {
                val sets = source.workoutDao.getSetsForExercise(timestamp)
                val order = (sets.maxOfOrNull { it.setOrder } ?: -1) + 1
                source.workoutDao.insertSet(SetResult(0L, timestamp, order, primaryId, score, sortKey, weight, null, false))
            }
        }

        // Only failures touch repository's state. Success leaves it unchanged.
        if (labelResult.exceptionOrNull() != null) {
            val ref = repositoryLocal.uiState
            // Compare-and-set retry: ref.compareAndSet succeeds only if the value read is still current,
            // otherwise the loop reads again.
            while (true) {
                val value = ref.value
                if (ref.compareAndSet(value, ModelState.copy(value, null, "Unable to add set", null, null, null, null, null, false, null, 2039))) {
                    break
                }
            }
        }
    }
}
