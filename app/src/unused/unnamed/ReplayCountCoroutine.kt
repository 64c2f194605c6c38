package unnamed

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharingCommand

class ReplayCountCoroutine(
    private val parent: SubscriptionSharing,
) : suspend (FlowCollector<SharingCommand>, Int) -> Unit {

    override suspend fun invoke(scope: FlowCollector<SharingCommand>, replayCount: Int) {
        // Any positive subscriber count starts sharing without waiting.
        if (replayCount > 0) {
            scope.emit(SharingCommand.START)
            return
        }
        // No subscribers left: stop at once, reset the replay cache only after the second wait.
        delay(0L)
        scope.emit(SharingCommand.STOP)
        delay(Long.MAX_VALUE)
        scope.emit(SharingCommand.STOP_AND_RESET_REPLAY_CACHE)
    }
}
