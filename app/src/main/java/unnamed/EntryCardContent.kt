package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A set entry card's content: the form of its exercise's tracking mode (reps and weight for
 * Strength, minutes, seconds and distance for Timed, reps for Bodyweight). "Copy previous" is
 * enabled once the exercise has a set.
 */
class EntryCardContent(
    private val group: ExerciseGroup,
    private val writer: EntryWriter,
    private val onAddEmpty: (Any?) -> Any?,
    private val onSecondary: (Any?) -> Any?,
    @Suppress("unused") private val tag: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        Column(Modifier.padding(12.dp)) {
            val id = group.result.id
            val done = group.sets.isNotEmpty()
            val c = currentComposer
            when (group.kind) {
                ExerciseType.Strength -> WorkoutEntryKt.DurationSection(id, true, done, writer, onAddEmpty, onSecondary, c, 0)
                ExerciseType.Timed -> WorkoutEntryKt.FullMetricsSection(id, true, done, writer, onAddEmpty, onSecondary, c, 0)
                ExerciseType.Bodyweight -> WorkoutEntryKt.RepsSection(id, true, done, writer, onAddEmpty, onSecondary, c, 0)
            }
        }
    }
}
