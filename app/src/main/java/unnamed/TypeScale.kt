package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.FontWeight

/** The app's type scale, by role, drawn from the material3 type scale. */
class TypeScale(typography: Typography) {
    @JvmField val headline = TypeStyle(typography.titleLarge)
    @JvmField val title = TypeStyle(typography.titleMedium)
    @JvmField val body = TypeStyle(typography.bodyMedium)
    @JvmField val label = TypeStyle(typography.labelLarge)
    @JvmField val caption = TypeStyle(typography.bodySmall)
    @JvmField val valueText = TypeStyle(typography.titleMedium.copy(fontWeight = FontWeight.SemiBold))
}
