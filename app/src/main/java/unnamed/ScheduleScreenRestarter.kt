/*
 * Keeps the arguments of one ScheduleDetailScreen call so the screen can be run again with them:
 * the schedule id, both repositories, the three navigation callbacks and the Modifier. invoke
 * ignores its Int and passes the stored changed flags with bit 0 set.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Recomposes [ComposeHelpers.ScheduleDetailScreen] with the arguments of its last run. */
class ScheduleScreenRestarter(
    private val scheduleId: Long,
    private val scheduleRepository: ScheduleRepository,
    private val exerciseRepository: ExerciseRepository,
    private val onBack: () -> Any?,
    private val onOpenExercise: (Any?) -> Any?,
    private val onAddExercise: (Any?) -> Any?,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeHelpers.ScheduleDetailScreen(scheduleId, scheduleRepository, exerciseRepository, onBack, onOpenExercise, onAddExercise,
            modifier, composer, IntUtil.updateChangedFlags(changed or 1))
    }
}
