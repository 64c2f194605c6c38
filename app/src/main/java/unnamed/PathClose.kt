/*
 * A fixed step that closes the current icon subpath.
 */
package unnamed

import androidx.compose.ui.graphics.vector.PathNode

object PathClose : PathStep(PathNode.Close)
