package unnamed

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer

/** A dialog's text button: tag 8 confirms a removal ("Remove"), tag 9 dismisses ("Cancel"). */
class DialogButtonContent(private val action: () -> Any?, private val tag: Byte) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) = compose(composer) {
        TextButton(onClick = { action.invoke() }, content = rowSlot(MenuActionHandler(if (tag.toInt() == 8) 10 else 0)))
    }
}
