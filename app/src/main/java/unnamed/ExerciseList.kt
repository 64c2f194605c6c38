/*
 * Renders the exercises list from SessionRef's exercises, its usage counts and its error sink,
 * plus the grouping setting. An empty list shows the empty state in place of both the list and the
 * button. Otherwise the rows are built either flat or through groupByCategory and keyed for the
 * LazyColumn. Each exercise row gets a stats button only when its usage count is above zero.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.brokenpip3.gymbro.GymbroApplication
import java.util.Locale

/**
 * The exercises screen's content ([CoroutineUtil.dispatchSession]): one card per exercise (WorkoutLambdaSwitch
 * case 5) that opens it, a stats button on the exercises that workouts have used, the message of a failed
 * delete, and "Create Exercise". With the "group exercises by category" setting on, the cards stand under
 * category headers ("Uncategorized" for exercises without one).
 */
@Composable
internal fun ExerciseList(session: SessionRef, onOpen: (Long) -> Unit, onStats: (Long) -> Unit, onCreate: () -> Unit, modifier: Modifier) {
    val app = LocalContext.current.applicationContext as GymbroApplication
    val exercises by session.exercises.collectAsState()
    val usage by session.usage.collectAsState()
    val message by session.sink.collectAsState()
    val grouped by app.settings.value.groupedState.collectAsState()
    Column(modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Exercises", style = MaterialTheme.typography.headlineSmall)
        message?.let {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(it, Modifier.weight(1f), color = MaterialTheme.colorScheme.error)
                // Dismiss clears the sink, which hides the message.
                TextButton({ session.sink.value = null }, content = rowSlot(MenuActionHandler(3)))
            }
        }
        if (exercises.isEmpty()) {
            ComposeHelpers.EmptyStateView(AppIcons.workout, "No exercises yet", "Create an exercise to add it to your schedules.",
                "Create Exercise", { onCreate() }, Modifier.weight(1f), null, null, currentComposer, 0, 0)
            // Leaves the column early, so there is no list and no bottom button; the empty state's
            // own action calls onCreate.
            return@Column
        }
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Each row's key comes from Dispatcher(1) and must be non-null and unique within the
            // list, as LazyColumn requires.
            items(if (grouped) groupByCategory(exercises) else exercises.map(::entry), key = { Dispatcher(1).invoke(it)!! }) { row ->
                when (row) {
                    is HeaderKeySource -> SectionHeaders.sectionHeader(row.name, null, currentComposer, 0)
                    is EntryKeySource -> ExerciseRow(row.entry.exercise, (usage[row.entry.exercise.id] ?: 0) > 0, onOpen, onStats)
                }
            }
        }
        Button(onCreate, Modifier.fillMaxWidth(), content = rowSlot(MenuActionHandler(2)))
    }
}

/**
 * Wraps an exercise as a row whose key is its id.
 */
private fun entry(exercise: Exercise): KeySource = EntryKeySource(EntryKeySource.Entry(exercise))

/** Categories compare without case (their header keys are lower-cased); a header shows the first spelling. */
private fun groupByCategory(exercises: List<Exercise>): List<KeySource> {
    // Blank or whitespace-only categories count as none and go under Uncategorized; a category
    // actually named uncategorized, in any case, joins that same group.
    fun category(exercise: Exercise) = exercise.category?.trim()?.ifEmpty { null } ?: "Uncategorized"
    // For example, the categories "Legs", " legs" and "LEGS" all land under the key legs, because
    // category trims before the text is lower-cased.
    val groups = exercises.groupBy { category(it).lowercase(Locale.ROOT) }
    // Groups come in sorted key order, so Uncategorized sorts by its letters among the others
    // rather than last; each header shows its first member's spelling, and members keep their list
    // order.
    return groups.keys.sorted().flatMap { key -> groups.getValue(key).let { listOf(HeaderKeySource(category(it.first()))) + it.map(::entry) } }
}

@Composable
private fun ExerciseRow(exercise: Exercise, used: Boolean, onOpen: (Long) -> Unit, onStats: (Long) -> Unit) {
    // Tapping anywhere on the card opens the exercise.
    Card(Modifier.fillMaxWidth().clickable { onOpen(exercise.id) }) {
        Row(Modifier.padding(14.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) { WorkoutLambdaSwitch(exercise, 5.toByte()).invoke(currentComposer, 0) }
            // slot must return a content lambda here; the stats button calls onStats with the
            // exercise id.
            if (used) IconButton({ onStats(exercise.id) }, content = slot(ExerciseMenuAction(exercise, 1.toByte()))!!)
        }
    }
}
