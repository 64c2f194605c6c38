package unnamed

import androidx.compose.runtime.MutableState

/** Writes what it is given into a state. */
class SelectionSetter(private val state: MutableState<Any?>, @Suppress("unused") private val tag: Byte) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any {
        state.value = value
        return Unit
    }
}
