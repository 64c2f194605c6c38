package unnamed

import androidx.compose.ui.Modifier

/** A fill modifier (fillMaxWidth, fillMaxSize) as the Java composables type it. */
class FillModifier(modifier: Modifier) : Modifier by modifier
