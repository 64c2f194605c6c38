package unnamed

import androidx.compose.material3.ColorScheme

/** The app's colours by role, drawn from the material3 colour scheme. */
class Palette(scheme: ColorScheme) {
    @JvmField val accent = scheme.primary.packed
    @JvmField val mutedText = scheme.onSurfaceVariant.packed
}
