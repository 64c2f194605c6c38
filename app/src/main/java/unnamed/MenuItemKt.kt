/*
 * Draws a material3 Icon for Java callers, taking the tint as a packed colour long.
 */
package unnamed

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector

/** material3 Icon for the Java composables; the defaults mask keeps Icon's numbering: modifier 2, tint 3. */
object MenuItemKt {
    @JvmStatic
    fun MenuItem(
        icon: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int,
        defaults: Int,
    ) {
        // A set bit n means argument n was left out. Bit 2 gives a plain Modifier, and bit 3 gives
        // LocalContentColor as the tint. E.g. defaults 8 keeps the passed modifier but ignores the
        // tint.
        fun given(slot: Int) = defaults and (1 shl slot) == 0
        compose(composer) {
            Icon(
                icon,
                contentDescription,
                modifier = if (given(2)) modifier ?: Modifier else Modifier,
                tint = if (given(3)) color(tint) else LocalContentColor.current,
            )
        }
    }
}
