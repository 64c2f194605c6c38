/*
 * Draws one schedule exercise row as a Column: the summary card on top, then a right-aligned row
 * of buttons. Every button only calls into the RowActions it was given, except the stats button,
 * which navigates by itself. Icons come from ExerciseMenuAction kinds 1 to 4, and the Targets
 * label comes from MenuActionHandler kind 13.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.IconButton
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * One schedule exercise row: its summary, then its Targets button and the move up, move down,
 * remove and stats icon buttons.
 */
class ScheduleRowContent(
    private val index: Int,
    private val item: ScheduleExercise,
    private val exercise: Exercise?,
    private val actions: RowActions,
    private val canMoveUp: Boolean,
    private val canMoveDown: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        Column(Modifier.padding(12.dp)) {
            ComposeHelpers.ExerciseSummaryCard(index, item, exercise, currentComposer, 0)
            Row(Modifier.fillMaxWidth(), Arrangement.End, Alignment.CenterVertically) {
                TextButton(onClick = actions.onEditTargets, content = rowSlot(MenuActionHandler(13)))
                // The result of slot(...) is asserted non-null, so a null slot throws here;
                // enabled follows canMoveUp, which comes from the row's position.
                IconButton(onClick = actions.onMoveUp, enabled = canMoveUp, content = slot(ExerciseMenuAction(exercise, 3))!!)
                IconButton(onClick = actions.onMoveDown, enabled = canMoveDown, content = slot(ExerciseMenuAction(exercise, 4))!!)
                IconButton(onClick = actions.onRemove, content = slot(ExerciseMenuAction(exercise, 2))!!)
                val navController = LocalNavController.current
                // The stats button appears only when the exercise row still exists, and it does
                // nothing when no NavController is provided.
                exercise?.let { IconButton({ navController?.navigate("exercise_stats/${it.id}") }, content = slot(ExerciseMenuAction(it, 1))!!) }
            }
        }
    }
}
