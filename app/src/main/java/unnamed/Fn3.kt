/*
 * Lays out the Strength form's Reps and Weight inputs in one row, each with equal width and with
 * its error taken from the form state.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The Reps and Weight fields of the reps and weight form (Strength), side by side. */
class Fn3(
    private val reps: StateValue,
    private val weight: StateValue,
    private val form: StateValue,
    @Suppress("unused") private val tag: Byte,
) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        // The form state holds the per-field errors and must be an EntryFormState, or the cast
        // fails.
        val errors = form.value as EntryFormState
        field(scope, reps, "Reps", 3, errors.repsError, composer)
        field(scope, weight, "Weight", 9, errors.weightError, composer)
    }

    private fun field(scope: RowScope, state: StateValue, label: String, keyboardType: Int, error: String?, composer: Composer) {
        // weight(1f) exists only inside RowScope, so both fields share the row equally.
        val weight: Modifier = with(scope) { Modifier.weight(1f) }
        WorkoutEntryKt.InputField(state.value as String, SelectionSetter(state, 0), label, keyboardType, error, weight, composer, 0, 0)
    }
}
