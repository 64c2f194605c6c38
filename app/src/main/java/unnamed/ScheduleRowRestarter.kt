/*
 * Stores the arguments of one ExerciseProgressIndicator call, including its Modifier and
 * RowActions, so the row can be drawn again with exactly them; invoke ignores its Int argument and
 * reuses the stored changed flags with the lowest bit set.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Recomposes [ComposeHelpers.ExerciseProgressIndicator] with the arguments of its last run. */
class ScheduleRowRestarter(
    private val index: Int,
    private val item: ScheduleExercise,
    private val exercise: Exercise?,
    private val canMoveUp: Boolean,
    private val canMoveDown: Boolean,
    private val actions: RowActions,
    private val modifier: Modifier,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeHelpers.ExerciseProgressIndicator(index, item, exercise, canMoveUp, canMoveDown, actions, modifier, composer, IntUtil.updateChangedFlags(changed or 1))
    }
}
