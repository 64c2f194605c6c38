/*
 * Stores the index, schedule exercise and possibly null exercise of one ExerciseSummaryCard call;
 * invoke reruns it, passing the stored changed flags with bit 0 set.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Recomposes [ComposeHelpers.ExerciseSummaryCard] with the arguments of its last run. */
class ScheduleSummaryRestarter(
    private val index: Int,
    private val item: ScheduleExercise,
    private val exercise: Exercise?,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeHelpers.ExerciseSummaryCard(index, item, exercise, composer, IntUtil.updateChangedFlags(changed or 1))
    }
}
