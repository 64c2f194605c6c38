/*
 * Draws a section title in titleMedium with 8 dp of vertical padding around the given Modifier, or
 * around a plain Modifier when null is passed, through the compose helper.
 */
package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The header of a list section, such as "Recent workouts". */
object SectionHeaders {
    @JvmStatic
    fun sectionHeader(title: String, modifier: Modifier?, composer: Composer, changed: Int) = compose(composer) {
        Text(title, (modifier ?: Modifier).padding(vertical = 8.dp), style = MaterialTheme.typography.titleMedium)
    }
}
