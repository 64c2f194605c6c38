package unnamed

import androidx.compose.runtime.mutableStateOf

/** The first value of a set entry card's state: an empty form (tags 1, 5 and 8) or an empty field. */
class SlotInit(private val tag: Byte) : () -> Any? {
    override fun invoke(): Any = when (tag.toInt()) {
        1, 5, 8 -> mutableStateOf(EntryFormState())
        else -> mutableStateOf("")
    }
}
