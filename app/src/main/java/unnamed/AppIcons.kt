package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * The app's icons. The first commit draws them in Dispatcher (cases 22 to 28) and DispatchFunction
 * (cases 0 to 3); until those builders are in the build, each icon is a plain solid shape.
 */
object AppIcons {
    @JvmField val add = icon("Add") { moveTo(10f, 4f); lineTo(14f, 4f); lineTo(14f, 20f); lineTo(10f, 20f); close(); moveTo(4f, 10f); lineTo(20f, 10f); lineTo(20f, 14f); lineTo(4f, 14f); close() }
    @JvmField val back = icon("Back") { moveTo(4f, 12f); lineTo(14f, 4f); lineTo(14f, 20f); close() }
    @JvmField val up = icon("Up") { moveTo(12f, 4f); lineTo(20f, 16f); lineTo(4f, 16f); close() }
    @JvmField val down = icon("Down") { moveTo(4f, 8f); lineTo(20f, 8f); lineTo(12f, 20f); close() }
    @JvmField val remove = icon("Remove") { moveTo(6f, 6f); lineTo(18f, 6f); lineTo(17f, 20f); lineTo(7f, 20f); close() }
    @JvmField val stats = icon("Stats") { moveTo(5f, 19f); lineTo(5f, 12f); lineTo(9f, 12f); lineTo(9f, 8f); lineTo(14f, 8f); lineTo(14f, 5f); lineTo(19f, 5f); lineTo(19f, 19f); close() }
    @JvmField val editNote = icon("EditNote") { moveTo(5f, 5f); lineTo(19f, 5f); lineTo(19f, 19f); lineTo(5f, 19f); close() }

    private fun icon(name: String, shape: PathBuilder.() -> Unit) =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).path(fill = SolidColor(Color.Black), pathBuilder = shape).build()
}
