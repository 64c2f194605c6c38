package unnamed

import androidx.compose.ui.text.style.TextAlign

/** A TextAlign by its value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
class TextAlignValue(@JvmField val value: Int) {
    val align: TextAlign get() = TextAlign.values()[value - 1]
}
