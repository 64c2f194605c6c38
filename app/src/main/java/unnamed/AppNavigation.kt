/*
 * Sets up the app's navigation graph: AppNavigation provides the controller through
 * LocalNavController, and Routes maps each route pattern to its screen, reading the Long id
 * argument with longArg.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument

/** The app's screens under the theme: a navigation host whose start route is `schedules`. */
@Composable
fun AppNavigation(navController: NavHostController = rememberNavController()) {
    // LocalNavController is a static local, so providing a different controller recomposes
    // everything under the provider rather than only the composables that read it.
    CompositionLocalProvider(LocalNavController provides navController) { Routes(navController) }
}

/** The navigation host, for composables that are not handed it (a schedule row's stats button). */
val LocalNavController = staticCompositionLocalOf<NavHostController?> { null }

@Composable
private fun Routes(navController: NavHostController) {
    val id = listOf(navArgument("id") { type = NavType.LongType })
    // Routes written as "?id={id}" take id as an optional query argument that defaults to 0, so
    // "schedule_form" alone opens the form with id 0; routes with "/{id}" need the id in the path.
    val optionalId = listOf(navArgument("id") { type = NavType.LongType; defaultValue = 0L })
    NavHost(navController, startDestination = "schedules") {
        composable("schedules") { SchedulesScreen(navController) }
        composable("schedule_form?id={id}", optionalId) { ScheduleFormScreen(navController, it.longArg("id")) }
        composable("schedule/{id}", id) { ScheduleDetailRoute(navController, it.longArg("id")) }
        composable("exercises") { ExercisesScreen(navController) }
        composable("exercise_form?id={id}", optionalId) { ExerciseFormScreen(navController, it.longArg("id")) }
        composable("pick_exercises/{id}", id) { ExercisePickerScreen(navController, it.longArg("id")) }
        composable("workout/{id}", id) { WorkoutScreen(navController, it.longArg("id")) }
        composable("summary") { SummaryScreen(navController) }
        composable("stats/{id}", id) { ExerciseStatsScreen(navController, it.longArg("id")) }
        // Both stats routes show ExerciseStatsScreen; they differ only in byExercise being true
        // here.
        composable("exercise_stats/{id}", id) { ExerciseStatsScreen(navController, it.longArg("id"), byExercise = true) }
        composable("edit_workout/{id}", id) { EditWorkoutScreen(navController, it.longArg("id")) }
        composable("settings") { SettingsScreen(navController) }
    }
}

/**
 * A missing argument gives 0: null arguments fall to the elvis, and Bundle.getLong returns 0 for
 * an absent key.
 */
private fun androidx.navigation.NavBackStackEntry.longArg(name: String) = arguments?.getLong(name) ?: 0L
