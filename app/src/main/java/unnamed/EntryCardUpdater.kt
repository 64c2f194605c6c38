/*
 * Holds one EntryCard call's group, writer and callbacks so that Compose can run the card again
 * with them.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Recomposes [WorkoutEntryKt.EntryCard] with the arguments of its last run. */
class EntryCardUpdater(
    private val group: ExerciseGroup,
    private val writer: EntryWriter,
    private val onAddEmpty: (Any?) -> Any?,
    private val onSecondary: (Any?) -> Any?,
    private val changed: Int,
    @Suppress("unused") private val tag: Byte,
) : (Composer, Int) -> Unit {
    /**
     * Runs with the composer it is given; the stored changed gets its lowest bit set, and the
     * second argument is ignored.
     */
    override fun invoke(composer: Composer, ignored: Int) {
        WorkoutEntryKt.EntryCard(group, writer, onAddEmpty, onSecondary, composer, IntUtil.updateChangedFlags(changed or 1))
    }
}
