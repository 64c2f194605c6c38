package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The material3 colour scheme as packed colours, the form the Java composables read. */
class ColorSchemeData(@JvmField val scheme: ColorScheme) {
    @JvmField val primary = scheme.primary.packed
    @JvmField val onPrimary = scheme.onPrimary.packed
    @JvmField val primaryContainer = scheme.primaryContainer.packed
    @JvmField val onPrimaryContainer = scheme.onPrimaryContainer.packed
    @JvmField val surface = scheme.surface.packed
    @JvmField val onSurface = scheme.onSurface.packed
    @JvmField val onSurfaceVariant = scheme.onSurfaceVariant.packed
    @JvmField val outline = scheme.outline.packed
    @JvmField val error = scheme.error.packed
    @JvmField val onError = scheme.onError.packed
    @JvmField val errorContainer = scheme.errorContainer.packed
}

internal val Color.packed: Long get() = value.toLong()

/** A packed colour as a Color. */
internal fun color(packed: Long) = Color(packed.toULong())
