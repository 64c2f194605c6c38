/*
 * Builds each icon once as a static field: icon hands a fresh ImageVector.Builder to a drawing
 * lambda, which wraps it in VectorBuilder and passes it to a Dispatcher or DispatchFunction
 * object, and then builds the vector.
 */
package unnamed

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp

/**
 * The app's icons, drawn by the icon lambdas: Dispatcher cases 22 to 28 and its
 * default, DispatchFunction cases 0 to 3, on a 24 by 24 viewport.
 */
object AppIcons {
    @JvmField val add = icon("Add") { DispatchFunction(0).invoke(VectorBuilder(it)) }
    @JvmField val stats = icon("Stats") { DispatchFunction(1).invoke(VectorBuilder(it)) }
    @JvmField val theme = icon("Theme") { DispatchFunction(2).invoke(VectorBuilder(it)) }
    @JvmField val up = icon("Up") { DispatchFunction(3).invoke(VectorBuilder(it)) }
    @JvmField val back = icon("Back") { Dispatcher(22).invoke(VectorBuilder(it)) }
    @JvmField val down = icon("Down") { Dispatcher(23).invoke(VectorBuilder(it)) }
    @JvmField val edit = icon("Edit") { Dispatcher(24).invoke(VectorBuilder(it)) }
    @JvmField val remove = icon("Remove") { Dispatcher(25).invoke(VectorBuilder(it)) }
    @JvmField val editNote = icon("EditNote") { Dispatcher(26).invoke(VectorBuilder(it)) }
    @JvmField val calendar = icon("Calendar") { Dispatcher(27).invoke(VectorBuilder(it)) }
    @JvmField val workout = icon("Workout") { Dispatcher(28).invoke(VectorBuilder(it)) }
    @JvmField val start = icon("Start") { Dispatcher(29).invoke(VectorBuilder(it)) }

    /**
     * The icon is 24 dp on each side over a 24 by 24 viewport, so one path unit is one dp; draw
     * runs on the builder before build, so every path must be added inside it.
     */
    private fun icon(name: String, draw: (ImageVector.Builder) -> Unit) =
        ImageVector.Builder(name, 24.dp, 24.dp, 24f, 24f).also(draw).build()
}
