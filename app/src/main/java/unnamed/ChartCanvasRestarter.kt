/*
 * The restart block ChartCanvas registers on its scope, holding the arguments and caller mask of
 * its last run.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Recomposes [ComposeHelpers.ChartCanvas] with the arguments of its last run. */
class ChartCanvasRestarter(
    private val points: List<ChartValue>,
    private val chartHeight: Float,
    private val weight: WeightModifier,
    private val interactive: Boolean,
    private val onSelect: (Any?) -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The incoming int is ignored; the saved changed goes back with bit 0 set, and ChartCanvas
        // passes bit 0 to shouldExecute.
        ComposeHelpers.ChartCanvas(points, chartHeight, weight, interactive, onSelect, composer, IntUtil.updateChangedFlags(changed or 1))
    }
}
