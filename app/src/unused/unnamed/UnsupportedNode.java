/*
 * Abstract NodeMeasure whose four overridden measuring methods all throw IllegalStateException
 * carrying the message given at construction. A subclass that reaches any of them fails instead of
 * returning a size.
 */
package unnamed;

import java.util.List;

public abstract class UnsupportedNode implements NodeMeasure {
    /**
     * Each method calls toString on this, so a null message makes every call throw
     * NullPointerException instead.
     */
    public final String message;

    public UnsupportedNode(String message) {
        this.message = message;
    }

    @Override
    public final int failIntrinsicMin(MeasuringScope measuringScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int failIntrinsicMax(MeasuringScope measuringScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int failMeasure(MeasuringScope measuringScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }

    @Override
    public final int failLayout(MeasuringScope measuringScope, List list, int i) {
        throw new IllegalStateException(this.message.toString());
    }
}
