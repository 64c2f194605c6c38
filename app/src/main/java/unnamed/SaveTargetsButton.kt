/*
 * The Save button of the targets dialog. It turns the text fields into an ExerciseSettings and
 * hands it to onSave, and that caller closes the dialog.
 */
package unnamed

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

/**
 * The targets dialog's Save button: hides the keyboard and saves the fields the tracking mode
 * shows (sets; reps unless Timed; weight for Strength; minutes, seconds and distance for Timed).
 */
class SaveTargetsButton(
    private val keyboard: KeyboardController,
    private val onSave: (Any?) -> Any?,
    private val edit: TargetEditState,
    private val sets: MutableState<String>,
    private val reps: MutableState<String>,
    private val weight: MutableState<String>,
    private val minutes: MutableState<String>,
    private val seconds: MutableState<String>,
    private val distance: MutableState<String>,
    @Suppress("unused") private val tag: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        // The keyboard hides before saving, so the dialog does not close under an open keyboard.
        TextButton(onClick = { keyboard.hide(); onSave.invoke(targets()) }, content = rowSlot(MenuActionHandler(8)))
    }

    /**
     * Each field is trimmed and parsed, and unparsable text becomes null; for example " 3 " gives
     * 3 sets, and "3x" gives no sets target.
     */
    private fun targets(): ExerciseSettings {
        val type = edit.type
        val timed = type == ExerciseType.Timed
        // Duration in seconds is minutes times 60 plus seconds, so "2" and "30" give 150.
        val duration = ComposeHelpers.parseLongOrZero(minutes.value) * 60 + ComposeHelpers.parseLongOrZero(seconds.value)
        // A Timed duration of 0 or less is stored as no duration rather than zero, and the fields
        // a mode hides are always null.
        return ExerciseSettings(
            sets = sets.value.trim().toIntOrNull(),
            reps = if (timed) null else reps.value.trim().toIntOrNull(),
            weight = if (type == ExerciseType.Strength) weight.value.trim().toDoubleOrNull() else null,
            durationSeconds = if (timed && duration > 0) duration else null,
            distance = if (timed) distance.value.trim().toDoubleOrNull() else null,
        )
    }
}
