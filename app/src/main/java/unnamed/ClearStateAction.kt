package unnamed

import androidx.compose.runtime.MutableState

/** Closes a dialog by clearing the state that holds what it shows. */
class ClearStateAction(private val state: MutableState<Any?>, @Suppress("unused") private val tag: Byte) : () -> Any? {
    override fun invoke(): Any {
        state.value = null
        return Unit
    }
}
