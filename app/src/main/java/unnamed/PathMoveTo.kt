/*
 * A step starting a new subpath at absolute point (x, y).
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathNode

class PathMoveTo(x: Float, y: Float) : PathStep(PathNode.MoveTo(x, y))
