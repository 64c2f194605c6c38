package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** Recomposes [ComposeHelpers.NumberField] with the arguments of its last run. */
class NumberFieldRestarter(
    private val value: String,
    private val onValueChange: FloatConsumer2,
    private val label: String,
    private val keyboardType: Int,
    private val modifier: Modifier?,
    private val changed: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeHelpers.NumberField(value, onValueChange, label, keyboardType, modifier, composer, IntUtil.updateChangedFlags(changed or 1), defaults)
    }
}
