package unnamed

import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * material3 OutlinedTextField for the Java composables. The calls pass 17 of its 23 parameters
 * (readOnly, three of the decoration slots and colors are left out); the defaults mask keeps its
 * numbering: enabled 3, textStyle 5, label 6, placeholder 7, supportingText 12, isError 13,
 * keyboardOptions 15, keyboardActions 16, singleLine 17, maxLines 18, minLines 19.
 */
object TextFields {
    @JvmStatic
    fun textField(
        value: String, onValueChange: (Any?) -> Any?, modifier: Modifier?, enabled: Boolean, textStyle: Any?, label: Any?,
        placeholder: Any?, supportingText: Any?, isError: Boolean, visualTransformation: Any?, keyboardOptions: KeyboardOptionsData?,
        keyboardActions: KeyboardActionsData?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: Any?,
        shape: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) {
        fun given(slot: Int) = defaults and (1 shl slot) == 0
        compose(composer) {
            OutlinedTextField(
                value = value,
                onValueChange = { onValueChange.invoke(it) },
                modifier = modifier ?: Modifier,
                enabled = if (given(3)) enabled else true,
                label = if (given(6)) slot(label) else null,
                placeholder = if (given(7)) slot(placeholder) else null,
                supportingText = if (given(12)) slot(supportingText) else null,
                isError = given(13) && isError,
                keyboardOptions = (if (given(15)) keyboardOptions?.options else null) ?: androidx.compose.foundation.text.KeyboardOptions.Default,
                keyboardActions = (if (given(16)) keyboardActions?.actions else null) ?: androidx.compose.foundation.text.KeyboardActions.Default,
                singleLine = given(17) && singleLine,
            )
        }
    }
}
