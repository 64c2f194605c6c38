/*
 * Exposes the app TypeScale as a composition local whose default is computed from the current
 * LocalTypography, so without an explicit provider it follows the enclosing theme's typography.
 */
package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app type scale of the current MaterialTheme. */
public final class TypeScaleLocal {
    public static final ProvidableCompositionLocal<TypeScale> LOCAL = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new TypeScale(scope.getCurrentValue(TypographyKt.getLocalTypography())));

    private TypeScaleLocal() {
    }
}
