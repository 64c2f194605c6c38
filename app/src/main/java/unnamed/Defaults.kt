package unnamed

import androidx.compose.ui.graphics.Color

/** Constant values of the icon code. */
object Defaults {
    /** Compose's Color.Black, packed. */
    @JvmField val BLACK: Long = Color.Black.value.toLong()
}
