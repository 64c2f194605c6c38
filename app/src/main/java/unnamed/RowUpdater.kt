/*
 * Restart lambda for the workout done row, replaying the captured exercise id, state, label and
 * both callbacks.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Recomposes [WorkoutEntryKt.WorkoutDoneRow] with the arguments of its last run. */
class RowUpdater(
    private val exerciseId: Long,
    private val done: Boolean,
    private val buttonText: String,
    private val onClick: () -> Any?,
    private val onSecondary: () -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // Or-ing 1 marks this as a forced restart; the other captured changed flags are carried
        // over.
        WorkoutEntryKt.WorkoutDoneRow(exerciseId, done, buttonText, onClick, onSecondary, composer, IntUtil.updateChangedFlags(changed or 1))
    }
}
