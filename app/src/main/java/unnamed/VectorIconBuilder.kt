package unnamed

import androidx.compose.ui.graphics.vector.ImageVector

/** The icon builder under the name DispatchFunction uses: the app's VectorBuilder. */
class VectorIconBuilder(builder: ImageVector.Builder) : VectorBuilder(builder)
