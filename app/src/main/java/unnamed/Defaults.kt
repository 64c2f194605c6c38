package unnamed

import androidx.compose.ui.graphics.Color

/** Constant values that the first commit's files read under this one name. */
object Defaults {
    /** Compose's Color.Black, packed. */
    @JvmField val BLACK: Long = Color.Black.value.toLong()
}
