/*
 * Immutable value for a range from start to end with a right-to-left flag, with equality, hash and
 * string form over those three fields.
 */
package unnamed;

public final class BidiRun {
    public final int start;
    public final int end;
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidiRun)) {
            return false;
        }
        BidiRun other = (BidiRun) obj;
        // Fields are checked in declaration order and the first mismatch returns false.
        if (this.start != other.start) {
            return false;
        }
        if (this.end != other.end) {
            return false;
        }
        return this.isRtl == other.isRtl;
    }

    @Override
    public final int hashCode() {
        int result = i6.b(this.end, Integer.hashCode(this.start) * 31, 31);
        // Boolean.hashCode yields 1231 for true and 1237 for false, so the flag always changes the
        // sum.
        return Boolean.hashCode(this.isRtl) + result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BidiRun(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", isRtl=");
        sb.append(this.isRtl);
        sb.append(')');
        return sb.toString();
    }
}
