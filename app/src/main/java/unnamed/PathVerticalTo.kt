/*
 * A step drawing a vertical line to absolute y, keeping x.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathNode

class PathVerticalTo(y: Float) : PathStep(PathNode.VerticalTo(y))
