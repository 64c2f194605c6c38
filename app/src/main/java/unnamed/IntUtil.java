package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;

import kotlinx.coroutines.flow.Flow;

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

    /** Flow.collectAsState(initial); the call leaves out the context (defaults bit 2). */
    public static State collectAsState(Flow flow, Object initial, Composer composer, int changed, int defaults) {
        return SnapshotStateKt.collectAsState(flow, initial, null, composer, changed, defaults | 2);
    }

    /** StateFlow.collectAsState(); the call leaves out the context (defaults bit 0). */
    public static State collectAsState(kotlinx.coroutines.flow.StateFlow flow, Composer composer) {
        return SnapshotStateKt.collectAsState(flow, null, composer, 0, 1);
    }

    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
