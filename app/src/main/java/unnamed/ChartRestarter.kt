/*
 * The restart block ProgressChart registers on its scope, holding the arguments and masks of its
 * last run.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Recomposes [ComposeHelpers.ProgressChart] with the arguments of its last run. */
class ChartRestarter(
    private val points: List<ChartValue>,
    private val modifier: Modifier?,
    private val chartHeight: Float,
    private val formatter: ((Any?) -> Any?)?,
    private val interactive: Boolean,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The incoming int is ignored; the saved changed goes back with bit 0 set, and defaults is
        // passed on as it was.
        ComposeHelpers.ProgressChart(points, modifier, chartHeight, formatter, interactive, composer, IntUtil.updateChangedFlags(changed or 1), defaults)
    }
}
