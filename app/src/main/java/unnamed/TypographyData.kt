/*
 * Wraps eight material3 Typography styles in TextStyleData fields when constructed, so Java
 * callers can read a style such as labelLarge.style as a plain field. TypographyLocals builds one
 * of these from the current typography.
 */
package unnamed

import androidx.compose.material3.Typography

/** The material3 type scale with the styles the Java composables read as fields. */
class TypographyData(typography: Typography) {
    @JvmField val headlineSmall = TextStyleData(typography.headlineSmall)
    @JvmField val titleLarge = TextStyleData(typography.titleLarge)
    @JvmField val titleMedium = TextStyleData(typography.titleMedium)
    @JvmField val titleSmall = TextStyleData(typography.titleSmall)
    @JvmField val bodyLarge = TextStyleData(typography.bodyLarge)
    @JvmField val bodyMedium = TextStyleData(typography.bodyMedium)
    @JvmField val labelLarge = TextStyleData(typography.labelLarge)
    @JvmField val labelSmall = TextStyleData(typography.labelSmall)
}
