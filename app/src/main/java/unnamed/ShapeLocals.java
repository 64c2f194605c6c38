package unnamed;

import androidx.compose.material3.ShapesKt;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;

/** MaterialTheme's shapes, read through Composer.consume as a ShapeSet. */
public final class ShapeLocals {
    public static final ProvidableCompositionLocal<ShapeSet> LOCAL_SHAPES = CompositionLocalKt.compositionLocalWithComputedDefaultOf(
            scope -> new ShapeSet(scope.getCurrentValue(ShapesKt.getLocalShapes())));

    private ShapeLocals() {
    }
}
