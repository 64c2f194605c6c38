/*
 * Provides LOCAL_TYPOGRAPHY, a composition local whose default wraps whatever LocalTypography
 * currently holds in a TypographyData. Composer.consume therefore yields styles matching the
 * surrounding theme unless another value is provided.
 */
package unnamed;

import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** MaterialTheme's type scale, read through Composer.consume as a TypographyData. */
public final class TypographyLocals {
    public static final ProvidableCompositionLocal<TypographyData> LOCAL_TYPOGRAPHY = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new TypographyData(scope.getCurrentValue(TypographyKt.getLocalTypography())));

    private TypographyLocals() {
    }
}
