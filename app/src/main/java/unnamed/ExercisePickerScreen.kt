/*
 * Lets the user check exercises to add to a schedule. The exercises come from the DAO flow and the
 * grouping flag from settings, while the checks live in a local set of ids. Add copies and clears
 * that set, then in a coroutine appends the ids to the schedule and goes back.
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
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brokenpip3.gymbro.GymbroApplication
import kotlinx.coroutines.launch

/**
 * Route `pick_exercises/{id}`: every exercise with a check box (under its category when the
 * "group exercises by category" setting is on; those without one first), and "Add Exercise" for the
 * checked ones, in the order they were checked: they are appended to schedule [id]
 * (ScheduleManager.addExercises), then the screen goes back.
 */
@Composable
fun ExercisePickerScreen(navController: NavHostController, id: Long) {
    val app = LocalContext.current.applicationContext as GymbroApplication
    // remember keeps one flow across recompositions, so collection is not restarted; the list
    // stays empty until the first emission.
    val exercises by remember { app.exerciseDao.observeExercises() }.collectAsState(emptyList())
    val grouped by app.settings.value.observeSettings().collectAsState()
    var picked by remember { mutableStateOf(emptySet<Long>()) }
    val scope = rememberCoroutineScope()
    fun toggle(exerciseId: Long) {
        // Set plus and minus keep insertion order, so the ids are sent in the order they were
        // checked; unchecking and rechecking an exercise moves its id to the end.
        picked = if (exerciseId in picked) picked - exerciseId else picked + exerciseId
    }
    fun add() {
        // Copies the ids before clearing, since picked is replaced on the next line.
        val ids = picked.toList()
        picked = emptySet() // disables the button: a second tap adds nothing and pops nothing
        // The scope is tied to this composition, so leaving the screen cancels an add that is
        // still in progress.
        scope.launch { app.scheduleManager.addExercises(id, ids); navController.popBackStack() }
    }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            IconButton({ navController.popBackStack() }) { Icon(AppIcons.back, "Back") }
            Text("Pick exercises", style = MaterialTheme.typography.headlineSmall)
        }
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(4.dp)) {
            // Blank and missing categories share the null key, which comes first in the map; other
            // names sort by plain string order, case included, so "Legs" and "legs" are separate
            // sections and "Zumba" comes before "abs".
            val sections = if (grouped) exercises.groupBy { it.category?.takeIf(String::isNotBlank) }.toSortedMap(nullsFirst())
            else mapOf(null to exercises)
            // The null group gets no header; header keys carry a prefix, so they are Strings,
            // unlike the Long exercise ids.
            sections.forEach { (category, members) ->
                category?.let { item(key = "category $it") { SectionHeaders.sectionHeader(it, null, currentComposer, 0) } }
                items(members, key = { it.id }) { exercise ->
                    Row(Modifier.fillMaxWidth().clickable { toggle(exercise.id) }, verticalAlignment = Alignment.CenterVertically) {
                        // Tapping the row toggles too, so the row and its box stay in step.
                        Checkbox(exercise.id in picked, { toggle(exercise.id) })
                        Column {
                            Text(exercise.name, style = MaterialTheme.typography.titleSmall)
                            Text(ComposeHelpers.getTypeLabel(exercise), style = MaterialTheme.typography.bodyMedium)
                        }
                    }
                }
            }
        }
        Button(::add, Modifier.fillMaxWidth(), enabled = picked.isNotEmpty(), content = rowSlot(MenuActionHandler(12.toByte())))
    }
}
