package unnamed

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.ui.graphics.Shape

object CircleShapes {
    @JvmField val CIRCLE: Shape = CircleShape
}
