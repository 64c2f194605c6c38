/*
 * Shows an exercise's statistics. A produceState coroutine first finds the result id: it is the id
 * itself, or, by exercise id, that exercise's result in its latest finished workout. It then loads
 * the summary and holds the outcome as a Result. The column shows title, notes, best figure and
 * stat lines on success, or an error text on failure. The state stays null while loading, so until
 * then only the back button shows.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.brokenpip3.gymbro.GymbroApplication

/**
 * The route `stats/{id}`: the statistics of an exercise result's exercise over every finished workout
 * (SummaryLoader). The route `exercise_stats/{id}` ([byExercise]) takes an exercise id and shows its
 * latest finished result's statistics.
 */
@Composable
fun ExerciseStatsScreen(navController: NavHostController, id: Long, byExercise: Boolean = false) {
    val app = LocalContext.current.applicationContext as GymbroApplication
    // Only id is a restart key, so changing byExercise alone does not reload.
    val info by produceState<Result<ExerciseInfo>?>(null, id) {
        // runCatching turns both the missing-result error below and any loading exception into a
        // failure the column shows.
        value = runCatching {
            val resultId = if (byExercise) latestResultId(app.workoutDao, id) else id
            app.summaryLoader.loadSummary(resultId ?: error("No finished workout has this exercise yet"))
        }
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        info?.onSuccess { stats ->
            Text(stats.title, style = MaterialTheme.typography.headlineSmall)
            stats.subtitle?.let { Text(it) }
            Text(stats.pr ?: "No completed sets yet", style = MaterialTheme.typography.titleMedium)
            stats.stats.forEach { Text(it) }
        }?.onFailure { Text(errorMessage(it), color = MaterialTheme.colorScheme.error) }
        TextButton({ navController.popBackStack() }, content = rowSlot(UiLambdas(6)))
    }
}
