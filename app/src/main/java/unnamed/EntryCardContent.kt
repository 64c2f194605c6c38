package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A set entry card's content: the exercise name, its logged sets and the form of its tracking mode
 * (reps and weight for Strength, minutes, seconds and distance for Timed, reps for Bodyweight).
 */
class EntryCardContent(
    private val group: ExerciseGroup,
    private val writer: EntryWriter,
    private val onAddEmpty: FloatConsumer,
    private val onSecondary: FloatConsumer,
    @Suppress("unused") private val tag: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        Column(Modifier.padding(12.dp), Arrangement.spacedBy(8.dp)) {
            Text(group.result.exerciseNameSnapshot, style = MaterialTheme.typography.titleMedium)
            group.sets.forEachIndexed { index, set -> Text("Set ${index + 1}: " + describe(set)) }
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

    private fun describe(set: SetResult): String = listOfNotNull(
        set.reps?.let { "$it reps" },
        set.weight?.let { ComposeHelpers.formatDouble(it) + " weight" },
        set.durationSeconds?.let { "${it / 60}m ${it % 60}s" },
        set.distance?.let { ComposeHelpers.formatDouble(it) + " distance" },
    ).joinToString(" · ").ifEmpty { "empty" }
}
