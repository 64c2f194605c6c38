/*
 * A cubic Bézier step: two control points, then the end point (x3, y3).
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathNode

class PathCurveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) : PathStep(PathNode.CurveTo(x1, y1, x2, y2, x3, y3))
