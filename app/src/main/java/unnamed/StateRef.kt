package unnamed

import kotlinx.coroutines.ExperimentalForInheritanceCoroutinesApi
import kotlinx.coroutines.flow.MutableStateFlow

/** A MutableStateFlow; updateState and update set the value (the expected value is not compared). */
@OptIn(ExperimentalForInheritanceCoroutinesApi::class)
interface StateRef<T> : MutableStateFlow<T> {
    fun updateState(expected: Any?, value: T) {
        this.value = value
    }

    fun update(expected: Any?, value: T) {
        this.value = value
    }
}
