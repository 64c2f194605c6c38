/*
 * Bridges Java callers to material3 Surface: each optional argument is used only while its bit in
 * defaults is clear, and otherwise a fallback is used. A null modifier or shape also falls back,
 * to Modifier and RectangleShape. Colours arrive as packed Longs and go through color().
 */
package unnamed

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * material3 Surface for the Java composables. The calls leave out border; the defaults mask keeps
 * Surface's numbering: modifier 0, shape 1, color 2, contentColor 3, tonalElevation 4,
 * shadowElevation 5, border 6, content 7.
 */
object Surfaces {
    @JvmStatic
    fun surface(
        modifier: Modifier?, shape: Shape?, color: Long, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any?, composer: Composer, changed: Int, defaults: Int,
    ) {
        // A set bit means "use the fallback". For example, defaults 36 sets bits 2 and 5, so color
        // becomes colorScheme.surface and shadowElevation becomes 0.dp, while every other argument
        // is taken as passed.
        fun given(slot: Int) = defaults and (1 shl slot) == 0
        compose(composer) {
            val background = if (given(2)) color(color) else MaterialTheme.colorScheme.surface
            Surface(
                modifier = if (given(0)) modifier ?: Modifier else Modifier,
                shape = if (given(1)) shape ?: RectangleShape else RectangleShape,
                color = background,
                contentColor = if (given(3)) color(contentColor) else contentColorFor(background),
                tonalElevation = if (given(4)) tonalElevation.dp else 0.dp,
                shadowElevation = if (given(5)) shadowElevation.dp else 0.dp,
                content = slot(content)!!,
            )
        }
    }
}
