/*
 * Wraps a form field's label as a composable lambda that draws it as plain Text.
 */
package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** The label of a form field. */
class FieldLabel(private val label: String, @Suppress("unused") private val tag: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) { Text(label) }
}
