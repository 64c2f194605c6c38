package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.StateFlow

/** A read-only view of a state flow (asStateFlow). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
class ReadOnlyState<T>(flow: StateFlow<T>) : StateFlow<T> by flow
