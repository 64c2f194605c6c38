package unnamed

import androidx.compose.foundation.layout.Arrangement

/** A vertical arrangement as the Java composables type it. */
class VerticalArrangement(arrangement: Arrangement.Vertical) : Arrangement.Vertical by arrangement
