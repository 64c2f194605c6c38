/*
 * Builds the start screen from two view models: SchedulesViewModel supplies one list item per
 * schedule and ResultsModel supplies the finished workout history. A header row links to
 * exercises, progress and settings. Below it comes either a full empty state, or a weighted
 * LazyColumn of schedule cards followed by recent runs, with a Create button under the list. Every
 * action navigates by route string.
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
import androidx.compose.material3.Icon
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
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.brokenpip3.gymbro.GymbroApplication

/** The start route `schedules`: the schedules, then the recent finished workouts, or the empty state. */
@Composable
fun SchedulesScreen(navController: NavHostController) {
    val app = LocalContext.current.applicationContext as GymbroApplication
    // viewModel { } builds the model only the first time for this owner, so later recompositions
    // get the same instance and keep collecting its state.
    val schedules by viewModel { SchedulesViewModel(app.scheduleDao, app.workoutDao) }.items.collectAsState()
    val recent by viewModel { ResultsModel(app.workoutDao) }.history.collectAsState()
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text("Schedules", Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall)
            NavIcon(AppIcons.workout, "Exercises") { navController.navigate("exercises") }
            NavIcon(AppIcons.stats, "Progress") { navController.navigate("summary") }
            NavIcon(AppIcons.theme, "Settings") { navController.navigate("settings") }
        }
        val create = { navController.navigate("schedule_form") }
        // The empty state needs both lists to be empty; with no schedules but some finished runs,
        // the list still shows just the runs.
        if (schedules.isEmpty() && recent.isEmpty()) {
            ComposeHelpers.EmptyStateView(AppIcons.calendar, "No schedules yet", "Create a schedule to plan your workouts.",
                "Create Schedule", create, Modifier.weight(1f), null, null, currentComposer, 0, 0)
            // Returning skips the LazyColumn and the bottom Create button, since the empty state
            // carries its own Create Schedule action.
            return@Column
        }
        // weight(1f) gives the list all of the height left over, which keeps the Create button
        // pinned below it.
        LazyColumn(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            items(schedules, key = { it.schedule.id }) { item ->
                ScheduleRow(item, { navController.navigate("workout/$it") }, { navController.navigate("schedule_form?id=${item.schedule.id}") }) {
                    navController.navigate("schedule/${item.schedule.id}")
                }
            }
            if (recent.isNotEmpty()) {
                item { MenuActionHandler(4.toByte()).invoke(null, currentComposer, 0) }
                // Run keys are strings such as "run7", so they never equal the schedules' Long
                // ids; LazyColumn keys must be unique across all items.
                items(recent, key = { "run" + it.id }) { run ->
                    Card(Modifier.fillMaxWidth()) { WorkoutLambdaSwitch(run, 23.toByte()).invoke(currentComposer, 0) }
                }
            }
        }
        Button(create::invoke, Modifier.fillMaxWidth(), content = rowSlot(MenuActionHandler(17.toByte())))
    }
}

@Composable
private fun NavIcon(icon: ImageVector, label: String, onClick: () -> Unit) {
    IconButton(onClick) { Icon(icon, label) }
}

@Composable
private fun ScheduleRow(item: ScheduleListItem, onResume: (Long) -> Unit, onEdit: () -> Unit, onClick: () -> Unit) {
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Column(Modifier.padding(14.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(item.schedule.name, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                // Putting the schedule name in the description tells screen readers which card
                // this edit button belongs to.
                NavIcon(AppIcons.edit, "Edit " + item.schedule.name, onEdit)
            }
            // Picks the noun by count: 1 gives "1 exercise", while 0 or 3 give "0 exercises" and
            // "3 exercises".
            Text(item.exerciseCount.toString() + if (item.exerciseCount == 1) " exercise" else " exercises",
                style = MaterialTheme.typography.bodyMedium)
            // Shown only while this schedule owns the unfinished workout; it resumes that run
            // instead of opening the schedule.
            item.activeWorkoutRunId?.let { runId -> TextButton({ onResume(runId) }) { Text("Resume workout") } }
            item.lastCompletedLabel?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
        }
    }
}
