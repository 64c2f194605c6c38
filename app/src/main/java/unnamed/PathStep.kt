package unnamed

import androidx.compose.ui.graphics.vector.PathNode

/** A node of an icon path that the icon code lists by hand; [node] is Compose's. */
abstract class PathStep(@JvmField val node: PathNode)
