/*
 * A step drawing a horizontal line to absolute x, keeping y.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathNode

class PathHorizontalTo(x: Float) : PathStep(PathNode.HorizontalTo(x))
