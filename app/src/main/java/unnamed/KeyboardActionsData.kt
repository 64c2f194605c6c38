package unnamed

import androidx.compose.foundation.text.KeyboardActions

/** KeyboardActions whose onDone runs [onDone] with the action scope; mask is the constructor's defaults. */
class KeyboardActionsData(onDone: (Any?) -> Any?, @Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val actions = KeyboardActions(onDone = { onDone.invoke(this) })
}
