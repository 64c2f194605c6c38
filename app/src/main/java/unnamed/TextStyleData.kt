package unnamed

import androidx.compose.ui.text.TextStyle

/** A material3 text style as the Java composables hold it. */
open class TextStyleData(@JvmField val style: TextStyle)
