/*
 * For kind 0, computes the completed share of a ProgressCount as a Float; any other kind throws.
 */
package unnamed;

import kotlin.jvm.functions.Function0;


public final class DispatchTask implements Function0<Object> {
    public final byte kind;
    public final Object payload;

    public DispatchTask(Object obj, byte b) {
        this.kind = b;
        this.payload = obj;
    }


    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        float f = 0.0f;
        Object obj = this.payload;
        switch (this.kind) {
            case 0:
                ProgressCount progressCount = (ProgressCount) obj;
                int i = progressCount.total;
                // A total of 0 yields 0 instead of dividing by zero; for example, 3 completed of 4
                // gives 0.75.
                if (i != 0) {
                    f = (float) progressCount.completed / i;
                }
                return Float.valueOf(f);
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
