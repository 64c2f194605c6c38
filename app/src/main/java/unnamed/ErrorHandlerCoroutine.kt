package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ErrorHandlerCoroutine : suspend (FlowCollector<ScreenState>, Throwable) -> Unit {

    /**
     * Every failure emits the same state, whatever the error.
     */
    override suspend fun invoke(scope: FlowCollector<ScreenState>, error: Throwable) {
        scope.emit(ScreenState(null, 2037))
    }
}
