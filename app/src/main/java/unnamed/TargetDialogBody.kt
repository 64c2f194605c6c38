/*
 * Supplies the content lambda of the targets dialog. When invoked, it lays out
 * ComposeHelpers.TargetFields for the edited exercise's type, reading six text states and handing
 * each field a SelectionSetter built on that same state.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/** The targets dialog's form: the fields of the exercise's tracking mode. */
class TargetDialogBody(
    private val edit: TargetEditState,
    private val sets: MutableState<Any?>,
    private val reps: MutableState<Any?>,
    private val weight: MutableState<Any?>,
    private val minutes: MutableState<Any?>,
    private val seconds: MutableState<Any?>,
    private val distance: MutableState<Any?>,
    @Suppress("unused") private val tag: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Each state must hold a String when this runs. Any other value, null included, makes the
        // cast throw during composition.
        ComposeHelpers.TargetFields(
            edit.type,
            sets.value as String, SelectionSetter(sets, 0),
            reps.value as String, SelectionSetter(reps, 0),
            weight.value as String, SelectionSetter(weight, 0),
            minutes.value as String, SelectionSetter(minutes, 0),
            seconds.value as String, SelectionSetter(seconds, 0),
            distance.value as String, SelectionSetter(distance, 0),
            composer, 0,
        )
    }
}
