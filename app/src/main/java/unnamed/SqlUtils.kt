package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable

/** rememberSaveable of the set entry forms' states, kept across configuration changes and keyed on [inputs]. */
object SqlUtils {
    @JvmStatic
    fun queryState(inputs: Array<Any?>, init: () -> Any?, composer: Composer): Any = saveable(composer) {
        @Suppress("UNCHECKED_CAST")
        rememberSaveable(*inputs) { init.invoke() as MutableState<Any?> }
    }

    @JvmStatic
    fun queryValue(inputs: Array<Any?>, saver: Saver<Any?, Any>, init: () -> Any?, composer: Composer): StateValue =
        saveable(composer) {
            @Suppress("UNCHECKED_CAST")
            rememberSaveable(*inputs, stateSaver = saver) { init.invoke() as MutableState<Any?> }
        }

    @Suppress("UNCHECKED_CAST")
    private fun saveable(composer: Composer, state: @androidx.compose.runtime.Composable () -> MutableState<Any?>): StateValue =
        StateValue((state as Function2<Composer, Int, MutableState<Any?>>).invoke(composer, 0))
}
