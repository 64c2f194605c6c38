/*
 * Renders a fixed string as a composable text element: invoke takes a scope, a Composer and
 * changed flags, and either draws the label or skips the group when the flags report nothing
 * changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LabelComposable implements Function3<Object, Object, Object, Object> {
    public final byte kind;
    public final String label;

    public LabelComposable(String str, byte b) {
        this.kind = b;
        this.label = str;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                int intValue = ((Number) changedArg).intValue();
                Composer composer = (Composer) composerArg;
                // Flags are masked with 17 (bits 0 and 4), and only a result of 16 counts as
                // unchanged, so 16 lets the composer skip while 17 or 0 forces drawing.
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Texts.text(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Every kind other than 0 takes this branch, which draws the label the same way as
            // case 0.
            default: {
                int intValue = ((Number) changedArg).intValue();
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
                    Texts.text(this.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
