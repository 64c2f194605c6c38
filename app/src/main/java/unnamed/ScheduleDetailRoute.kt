package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.NavHostController
import com.brokenpip3.gymbro.GymbroApplication

/**
 * Route `schedule/{id}`: the schedule detail screen (ComposeHelpers.ScheduleDetailScreen). Its start button opens the
 * started or resumed workout (`workout/{runId}`); "Add Exercise" opens the picker for this schedule.
 */
@Composable
fun ScheduleDetailRoute(navController: NavHostController, id: Long) {
    val app = LocalContext.current.applicationContext as GymbroApplication
    ComposeHelpers.ScheduleDetailScreen(id, app.scheduleRepository, app.exerciseRepository,
        { navController.popBackStack() },
        { navController.navigate("workout/$it") },
        { navController.navigate("pick_exercises/$it") },
        Modifier, currentComposer, 0)
}
