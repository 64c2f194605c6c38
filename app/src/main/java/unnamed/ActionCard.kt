/*
 * Exposes material3 Checkbox through a static entry point that takes a defaults mask.
 */
package unnamed

import androidx.compose.material3.Checkbox
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** material3 Checkbox; the defaults mask keeps Checkbox's numbering (modifier 2, colors 4, interactionSource 5). */
object ActionCard {
    @JvmStatic
    @JvmName("run\$default")
    @Suppress("UNUSED_PARAMETER")
    fun runDefault(checked: Boolean, onCheckedChange: ((Any?) -> Any?)?, modifier: Modifier?, enabled: Boolean, colors: Any?, composer: Composer,
        changed: Int, defaults: Int) = compose(composer) {
        // The callback becomes a Boolean-to-Unit lambda, and a null callback stays null; if bit 4
        // is set in defaults or the modifier is null, plain Modifier is used, so defaults 4
        // ignores any modifier passed.
        Checkbox(checked, onCheckedChange?.let { callback -> { value: Boolean -> callback.invoke(value); Unit } },
            if (defaults and 4 == 0) modifier ?: Modifier else Modifier, enabled)
    }
}
