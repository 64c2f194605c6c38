package unnamed

import androidx.compose.runtime.Composer

/** Recomposes [ComposeHelpers.TargetFields] with the arguments of its last run. */
class TargetFieldsRestarter(
    private val type: ExerciseType,
    private val sets: String,
    private val onSetsChange: FloatConsumer2,
    private val reps: String,
    private val onRepsChange: FloatConsumer2,
    private val weight: String,
    private val onWeightChange: FloatConsumer2,
    private val minutes: String,
    private val onMinutesChange: FloatConsumer2,
    private val seconds: String,
    private val onSecondsChange: FloatConsumer2,
    private val distance: String,
    private val onDistanceChange: FloatConsumer2,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeHelpers.TargetFields(type, sets, onSetsChange, reps, onRepsChange, weight, onWeightChange, minutes, onMinutesChange, seconds, onSecondsChange, distance, onDistanceChange, composer, IntUtil.updateChangedFlags(changed or 1))
    }
}
