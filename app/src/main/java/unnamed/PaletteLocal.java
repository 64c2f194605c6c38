/*
 * Supplies a Palette built from whichever material3 colour scheme is current where it is read,
 * unless a Palette is provided explicitly.
 */
package unnamed;

import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** The app palette of the current MaterialTheme. */
public final class PaletteLocal {
    public static final ProvidableCompositionLocal<Palette> LOCAL = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new Palette(scope.getCurrentValue(ColorSchemeKt.getLocalColorScheme())));

    private PaletteLocal() {
    }
}
