/*
 * Fills the schedule detail LazyColumn with one leading item holding the back button and header,
 * then one keyed item per exercise row. Row buttons change no data themselves: edit and remove
 * only set pendingEdit or pendingRemoval for whatever reads those states, while moving and adding
 * go through the passed callbacks.
 */
package unnamed

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * The schedule detail list: a back button and the schedule header, then one row per exercise whose
 * buttons open the targets dialog, ask to remove the exercise or move it.
 */
class ScheduleListContent(
    private val state: ScheduleDetailState,
    private val schedule: Schedule,
    private val onBack: () -> Any?,
    private val onOpen: () -> Any?,
    private val onMove: (Any?, Any?) -> Any?,
    private val onAddExercise: (Any?) -> Any?,
    private val pendingEdit: MutableState<Any?>,
    private val pendingRemoval: MutableState<Any?>,
) : (Any?) -> Any? {
    /**
     * The scope arrives untyped and must be a LazyListScope, or the cast throws.
     */
    override fun invoke(scope: Any?): Any {
        (scope as LazyListScope).content()
        return Unit
    }

    private fun LazyListScope.content() {
        item {
            Row(verticalAlignment = Alignment.CenterVertically) {
                IconButton(onClick = { onBack.invoke() }) { Icon(AppIcons.back, "Back") }
            }
            // The header's secondary action passes schedule.id to onAddExercise; onOpen is handed
            // on unchanged as the start action.
            ComposeHelpers.ScheduleHeader(schedule, state, { onAddExercise.invoke(schedule.id) }, onOpen, currentComposer, 0)
        }
        itemsIndexed(state.exercises, key = { _, row -> row.item.id }) { index, row ->
            val item = row.item
            val actions = RowActions(
                onEditTargets = {
                    val type = ComposeHelpers.findExerciseType(row.exercise?.trackingMode)
                    pendingEdit.value = TargetEditState(item, type)
                },
                onRemove = { pendingRemoval.value = item },
                onMoveUp = { onMove.invoke(item.id, MoveDirection.UP) },
                onMoveDown = { onMove.invoke(item.id, MoveDirection.DOWN) },
            )
            // The move buttons depend on position: with three rows the first can't move up and the
            // last can't move down, and a single row can do neither.
            ComposeHelpers.ExerciseProgressIndicator(
                index, item, row.exercise, index > 0, index < state.exercises.size - 1, actions, Modifier, currentComposer, 0,
            )
        }
    }
}
