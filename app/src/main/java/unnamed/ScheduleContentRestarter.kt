package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Recomposes [ComposeHelpers.ScheduleDetailContent] with the arguments of its last run. */
class ScheduleContentRestarter(
    private val state: ScheduleDetailState,
    private val onBack: Action,
    private val onOpen: Action,
    private val onAddExercise: FloatConsumer2?,
    private val onRemove: FloatConsumer2?,
    private val onMove: ActionBlock?,
    private val onUpdateTargets: ActionBlock?,
    private val modifier: Modifier,
    private val changed: Int,
    @Suppress("unused") private val tag: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeHelpers.ScheduleDetailContent(state, onBack, onOpen, onAddExercise, onRemove, onMove, onUpdateTargets, modifier, composer, IntUtil.updateChangedFlags(changed or 1))
    }
}
