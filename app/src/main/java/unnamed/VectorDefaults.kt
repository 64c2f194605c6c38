package unnamed

import androidx.compose.ui.graphics.PathFillType

/** Compose's default path fill type (NonZero), as an int. */
object VectorDefaults {
    @JvmField val defaultFillType: Int = if (PathFillType.NonZero == PathFillType.EvenOdd) 1 else 0
}
