package unnamed

import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.graphics.vector.PathBuilder as VectorPathBuilder

/** Compose's vector PathBuilder as the icon code uses it; [kind] is the merged class's selector and unused. */
@Suppress("UNUSED_PARAMETER")
class PathBuilder(kind: Byte) {
    @JvmField val builder = VectorPathBuilder()

    /** The nodes added so far: the builder's own list. */
    @JvmField val nodes: List<PathNode> = builder.nodes

    fun moveTo(x: Float, y: Float) = builder.moveTo(x, y)

    fun lineTo(x: Float, y: Float) = builder.lineTo(x, y)

    fun horizontalLineTo(x: Float) = builder.horizontalLineTo(x)

    fun verticalLineTo(y: Float) = builder.verticalLineTo(y)

    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) = builder.curveTo(x1, y1, x2, y2, x3, y3)

    fun close() = builder.close()
}
