/*
 * Flow error handler that answers any thrown error with one fixed ModelState emission.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ErrorHandlerCoroutine : suspend (FlowCollector<ModelState>, Throwable) -> Unit {

    override suspend fun invoke(scope: FlowCollector<ModelState>, error: Throwable) {
        scope.emit(ModelState(null, 2037))
    }
}
