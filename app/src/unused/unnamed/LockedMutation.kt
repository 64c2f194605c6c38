/*
 * Runs a block as the shared lock's single current mutation. It swaps itself into the lock's
 * current-mutation reference and cancels the job it replaced. It then runs the block under the
 * lock's mutex and afterwards clears the reference only if it still holds it.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.withLock

/**
 * Makes [block] the lock's current mutation, cancelling the job of the one
 * before it, and runs it while holding the lock's mutex.
 */
class LockedMutation<R>(
    private val lock: MutationLock,
    private val block: suspend () -> R,
) : suspend (CoroutineScope) -> R {
    override suspend fun invoke(scope: CoroutineScope): R {
        // The scope's context must contain a Job, or the `!!` throws.
        val mutation = ActiveMutation(scope.coroutineContext[Job]!!)
        val current = lock.currentMutation
        while (true) {
            val previous = current.get()
            if (previous != null) {
                val priority = MutationPriority.Default
                if (priority < priority) {
                    throw CancellationException("Current mutation had a higher priority")
                }
            }
            // If another caller changed the reference between get and set, the swap fails and the
            // loop retries with the new value.
            if (current.compareAndSet(previous, mutation)) {
                previous?.job?.cancel(InterruptedMutationException("Mutation interrupted"))
                break
            }
        }
        return lock.mutex.withLock {
            try {
                block()
            } finally {
                // Clears only this mutation, so a newer one that already replaced it stays
                // current.
                current.compareAndSet(mutation, null)
            }
        }
    }
}
