/*
 * Restart lambda for the schedule detail content. It replays the state, the navigation callbacks,
 * the nullable edit callbacks and the modifier captured on its last run.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Recomposes [ComposeHelpers.ScheduleDetailContent] with the arguments of its last run. */
class ScheduleContentRestarter(
    private val state: ScheduleDetailState,
    private val onBack: () -> Any?,
    private val onOpen: () -> Any?,
    private val onAddExercise: ((Any?) -> Any?)?,
    private val onRemove: ((Any?) -> Any?)?,
    private val onMove: ((Any?, Any?) -> Any?)?,
    private val onUpdateTargets: ((Any?, Any?) -> Any?)?,
    private val modifier: Modifier,
    private val changed: Int,
    @Suppress("unused") private val tag: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // The edit callbacks pass through as captured, possibly null, and or-ing 1 sets Compose's
        // force-restart bit on the saved changed flags.
        ComposeHelpers.ScheduleDetailContent(state, onBack, onOpen, onAddExercise, onRemove, onMove, onUpdateTargets, modifier, composer, IntUtil.updateChangedFlags(changed or 1))
    }
}
