package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

/** A MutableStateFlow under the name ViewModelActionRunner and BackgroundTask use. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface StateCell<T> : StateRef<T>
