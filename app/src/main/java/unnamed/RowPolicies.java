/*
 * Gives Java composables Row's remembered measure policy, wrapped so that equal policies compare
 * equal.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;

/** Row's measure policy, remembered per arrangement and alignment. */
public final class RowPolicies {
    /**
     * Static-only holder, so it is never instantiated.
     */
    private RowPolicies() {
    }

    public static RowPolicy rowPolicy(Arrangement.Horizontal arrangement, Alignment.Vertical alignment, Composer composer, int changed) {
        // Wrapping lets RowPolicy's equality compare the underlying policy.
        return new RowPolicy(RowKt.rowMeasurePolicy(arrangement, alignment, composer, changed));
    }
}
