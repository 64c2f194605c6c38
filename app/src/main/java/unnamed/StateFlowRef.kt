package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** A MutableStateFlow of the view models, under the names the Java handlers read it by. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class StateFlowRef<T>(initial: T) : StateCell<T>, ValueCell<T>, MutableStateFlow<T> by MutableStateFlow(initial)
