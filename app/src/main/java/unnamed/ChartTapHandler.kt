/*
 * The tap handler ChartCanvas remembers and installs only when the chart is interactive; it turns
 * a tap into an Int point index for onSelect.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

/** Selects the chart point nearest to a tap, by its x position. */
class ChartTapHandler(
    private val onSelect: (Any?) -> Any?,
    private val points: List<ChartValue>,
    @Suppress("unused") private val tag: Byte,
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectTapGestures { offset ->
            if (points.isNotEmpty()) {
                val step = if (points.size > 1) size.width.toFloat() / (points.size - 1) else 0f
                // This inverts ChartDrawer's x = index × step. Example: width 300 with 4 points
                // gives step 100; a tap at x 140 rounds to index 1, and a tap past either edge is
                // clamped to 0 or 3.
                val index = if (step == 0f) 0 else Math.round(offset.x / step).coerceIn(0, points.size - 1)
                onSelect.invoke(index)
            }
        }
    }
}
