package unnamed

import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode

/** Compose's ImageVector.Builder as the app's icon paths fill it. */
class VectorBuilder(@JvmField val builder: ImageVector.Builder) {
    companion object {
        /**
         * Adds a path of [nodes] ([PathStep]s or a [PathBuilder]'s nodes) filled and/or stroked;
         * [cap] and [join] are the ordinals of StrokeCap (Butt, Round, Square) and StrokeJoin (Miter, Round, Bevel).
         */
        @JvmStatic
        fun addPath(icon: VectorBuilder, nodes: List<*>, fill: SolidFill?, stroke: SolidFill?, strokeWidth: Float, cap: Int, join: Int, miter: Float) {
            icon.builder.addPath(
                pathData = nodes.map { if (it is PathStep) it.node else it as PathNode },
                fill = fill?.brush,
                stroke = stroke?.brush,
                strokeLineWidth = strokeWidth,
                strokeLineCap = listOf(StrokeCap.Butt, StrokeCap.Round, StrokeCap.Square)[cap],
                strokeLineJoin = listOf(StrokeJoin.Miter, StrokeJoin.Round, StrokeJoin.Bevel)[join],
                strokeLineMiter = miter,
            )
        }
    }
}
