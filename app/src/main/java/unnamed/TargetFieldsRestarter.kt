/*
 * Holds every argument of one TargetFields call so that the same call can be repeated when its
 * scope is recomposed. The call runs on the composer given to invoke, but its flags come from the
 * stored changed value.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Recomposes [ComposeHelpers.TargetFields] with the arguments of its last run. */
class TargetFieldsRestarter(
    private val type: ExerciseType,
    private val sets: String,
    private val onSetsChange: (Any?) -> Any?,
    private val reps: String,
    private val onRepsChange: (Any?) -> Any?,
    private val weight: String,
    private val onWeightChange: (Any?) -> Any?,
    private val minutes: String,
    private val onMinutesChange: (Any?) -> Any?,
    private val seconds: String,
    private val onSecondsChange: (Any?) -> Any?,
    private val distance: String,
    private val onDistanceChange: (Any?) -> Any?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        // "or 1" sets bit 0 before IntUtil adjusts the flags, so a stored 6 is passed on as 7.
        ComposeHelpers.TargetFields(type, sets, onSetsChange, reps, onRepsChange, weight, onWeightChange, minutes, onMinutesChange, seconds, onSecondsChange, distance, onDistanceChange, composer, IntUtil.updateChangedFlags(changed or 1))
    }
}
