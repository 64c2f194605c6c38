/*
 * Makes the MaterialTheme colour scheme readable by Java composables as a ColorSchemeData.
 */
package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** MaterialTheme's colour scheme, read through Composer.consume as a ColorSchemeData. */
public final class ColorLocals {
    /**
     * The default is computed from LocalColorScheme's current value, so it follows whatever
     * MaterialTheme provides without a provider of its own.
     */
    public static final ProvidableCompositionLocal<ColorSchemeData> LOCAL_COLORS = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new ColorSchemeData(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private ColorLocals() {
    }
}
