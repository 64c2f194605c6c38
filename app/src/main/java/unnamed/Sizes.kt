package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Size modifiers with sizes in dp. */
object Sizes {
    @JvmField val FILL_MAX_WIDTH = FillModifier(Modifier.fillMaxWidth())
    @JvmField val fillMaxWidth: FillModifier = FILL_MAX_WIDTH
    @JvmField val FILL_MAX_SIZE = FillModifier(Modifier.fillMaxSize())

    @JvmStatic fun size(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    @JvmStatic fun height(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    @JvmStatic fun width(width: Float): Modifier = Modifier.width(width.dp)
}
