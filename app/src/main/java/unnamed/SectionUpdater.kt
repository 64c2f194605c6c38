/*
 * Keeps the arguments of one entry section call and redraws it: invoke sets bit 0 of the stored
 * changed flags, then picks the composable by tag.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Recomposes a set entry form with the arguments of its last run: tag 0 reps and weight, 1 reps, 2 timed. */
class SectionUpdater(
    private val exerciseId: Long,
    private val flag: Boolean,
    private val done: Boolean,
    private val writer: EntryWriter,
    private val onAddEmpty: (Any?) -> Any?,
    private val onSecondary: (Any?) -> Any?,
    private val changed: Int,
    private val tag: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        val flags = IntUtil.updateChangedFlags(changed or 1)
        // Tag 0 goes to DurationSection, 1 goes to RepsSection, and any other tag goes to
        // FullMetricsSection; all of them get the same arguments.
        when (tag.toInt()) {
            0 -> WorkoutEntryKt.DurationSection(exerciseId, flag, done, writer, onAddEmpty, onSecondary, composer, flags)
            1 -> WorkoutEntryKt.RepsSection(exerciseId, flag, done, writer, onAddEmpty, onSecondary, composer, flags)
            else -> WorkoutEntryKt.FullMetricsSection(exerciseId, flag, done, writer, onAddEmpty, onSecondary, composer, flags)
        }
    }
}
