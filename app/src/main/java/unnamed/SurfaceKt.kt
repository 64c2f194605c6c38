package unnamed

import androidx.compose.material3.Card
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The card of a set entry: a material3 Card around [content]. */
object SurfaceKt {
    @JvmStatic
    fun surface(modifier: Modifier, title: Any?, content: Any, composer: Composer, changed: Int) = compose(composer) {
        Card(modifier) { slot(content)!!() }
    }
}
