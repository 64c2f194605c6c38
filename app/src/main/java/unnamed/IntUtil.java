package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

/** The app's colour roles, and the runtime's changed-flags step for recomposing with the last arguments. */
public final class IntUtil {
    private IntUtil() {
    }

    /** The colour of a secondary text role: values in primary, the rest in onSurfaceVariant. */
    public static long roleColor(ColorRole role, ColorSchemeData colors) {
        return role == ColorRole.Value ? colors.primary : colors.onSurfaceVariant;
    }

    /** The colour of a figure: statistics and values both in the palette's accent. */
    public static long colorFor(MetricKind kind, Palette palette) {
        return palette.accent;
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
