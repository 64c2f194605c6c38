package unnamed

import androidx.compose.ui.Alignment

/** A horizontal alignment as the Java composables type it. */
class HorizontalAlign(alignment: Alignment.Horizontal) : Alignment.Horizontal by alignment
