package unnamed

import androidx.compose.ui.text.TextStyle

/** A text style of the app's type scale. */
class TypeStyle(style: TextStyle) : TextStyleData(style)
