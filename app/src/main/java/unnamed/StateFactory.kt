package unnamed

import androidx.compose.runtime.MutableState

object StateFactory {
    @JvmStatic fun mutableStateOf(value: Any?): MutableState<Any?> = androidx.compose.runtime.mutableStateOf(value)
}
