/*
 * Opens the exercise library through CoroutineUtil.dispatchSession with a view model that holds
 * the exercise use cases, and turns its callbacks into navigation routes.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.brokenpip3.gymbro.GymbroApplication

/** The route `exercises`: the exercise library; a card opens the exercise's form, "Create Exercise" a new one. */
@Composable
fun ExercisesScreen(navController: NavHostController) {
    val app = LocalContext.current.applicationContext as GymbroApplication
    // viewModel keeps one SessionRef per store owner, so the use cases are wrapped once and
    // survive recomposition.
    val session = viewModel { SessionRef(app.exerciseUseCases) }
    val none: (Any?) -> Any? = { }
    // Callbacks in order: edit form by id, stats by exercise id, two no-ops, new form.
    CoroutineUtil.dispatchSession(session, { navController.navigate("exercise_form?id=$it") },
        { navController.navigate("exercise_stats/$it") }, none, none, { navController.navigate("exercise_form") },
        Modifier, currentComposer, 0)
}
