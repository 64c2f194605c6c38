/*
 * Value type with a fixed touch-bounds expansion: 10 at start and end, 40 at top and bottom,
 * layout-direction aware. equals compares only these constants, so any two d40 instances are
 * equal. hashCode is likewise the same constant for all of them, which keeps the two methods
 * consistent.
 */
package unnamed;

public final class d40 {
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof d40)) {
            return false;
        }
        return DpValue.valuesEqual(10.0f, 10.0f) && DpValue.valuesEqual(40.0f, 40.0f) && DpValue.valuesEqual(10.0f, 10.0f) && DpValue.valuesEqual(40.0f, 40.0f);
    }

    public final int hashCode() {
        return Boolean.hashCode(true) + StringFormatter.combineHash(40.0f, StringFormatter.combineHash(10.0f, StringFormatter.combineHash(40.0f, Float.hashCode(10.0f) * 31, 31), 31), 31);
    }

    public final String toString() {
        return "DpTouchBoundsExpansion(start=" + DpValue.describe(10.0f) + ", top=" + DpValue.describe(40.0f) + ", end=" + DpValue.describe(10.0f) + ", bottom=" + DpValue.describe(40.0f) + ", isLayoutDirectionAware=true)";
    }
}
