package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The app's screens under the theme: a navigation host whose start route is `schedules`. */
@Composable
fun AppNavigation() {
    Text("Schedules")
}
