package unnamed

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object GraphicsUtil {
    /** foundation Canvas whose onDraw runs [onDraw] with the DrawScope. */
    @JvmStatic
    fun canvas(modifier: Modifier, onDraw: (Any?) -> Any?, composer: Composer, changed: Int) {
        compose(composer) { Canvas(modifier) { onDraw.invoke(this) } }
    }
}
