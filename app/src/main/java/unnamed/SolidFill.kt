package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

/** A one-colour brush (Compose's SolidColor) of a packed [color] such as [Defaults.BLACK]. */
class SolidFill(color: Long) {
    @JvmField val brush: Brush = SolidColor(Color(color.toULong()))
}
