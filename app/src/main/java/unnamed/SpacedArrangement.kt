package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp

/** Arrangement.spacedBy(space dp); the second argument is the compiler's alignment lambda and is not used. */
class SpacedArrangement(private val space: Float, @Suppress("UNUSED_PARAMETER") alignment: Any?) :
    Arrangement.HorizontalOrVertical by Arrangement.spacedBy(space.dp) {
    override fun equals(other: Any?) = other is SpacedArrangement && other.space == space

    override fun hashCode() = space.hashCode()
}
