package unnamed

import androidx.compose.ui.Alignment

/** A vertical alignment as the Java composables type it. */
class VerticalAlign(alignment: Alignment.Vertical) : Alignment.Vertical by alignment
