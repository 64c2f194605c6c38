package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi

/** A MutableStateFlow under the name ExerciseEntryUpdater uses. */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface ValueCell<T> : StateRef<T>
