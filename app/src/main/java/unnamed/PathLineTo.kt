/*
 * A step drawing a straight line to the absolute point (x, y).
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathNode

class PathLineTo(x: Float, y: Float) : PathStep(PathNode.LineTo(x, y))
