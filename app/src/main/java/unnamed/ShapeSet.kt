package unnamed

import androidx.compose.material3.Shapes
import androidx.compose.ui.graphics.Shape

/** The material3 shapes the Java composables read as fields. */
class ShapeSet(shapes: Shapes) {
    @JvmField val medium: Shape = shapes.medium
}
