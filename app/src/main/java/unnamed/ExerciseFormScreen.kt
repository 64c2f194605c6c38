package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController

@Composable
fun ExerciseFormScreen(navController: NavHostController, id: Long) {
    Text("Exercise")
}
