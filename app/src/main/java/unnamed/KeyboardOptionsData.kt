package unnamed

import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType

/** KeyboardOptions with a keyboard type by value (3 Number, 9 Decimal) and the Done action; mask is the constructor's defaults. */
class KeyboardOptionsData(keyboardType: Int, @Suppress("UNUSED_PARAMETER") mask: Int) {
    @JvmField val options = KeyboardOptions(
        keyboardType = when (keyboardType) {
            3 -> KeyboardType.Number
            9 -> KeyboardType.Decimal
            else -> KeyboardType.Text
        },
        imeAction = ImeAction.Done,
    )
}
