/*
 * Stores source.target at position in the RecordStore when invoked, ignoring the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class RecordValueCoroutine(
    private val store: RecordStore,
    private val position: Int,
    private val source: RecordSource,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        store.record(position, source.target)
    }
}
