/*
 * Wraps one byte as a SpecFactory that builds ByteSpecImpl instances; equality and hash depend on
 * that byte alone.
 */
package unnamed;

public final class ByteSpec implements SpecFactory {
    public final byte value;

    public ByteSpec(int value) {
        // The narrowing cast keeps only the low eight bits, so 300 is stored as 44.
        this.value = (byte) value;
    }

    @Override
    public final Spec create(SpecContext ctx) {
        return new ByteSpecImpl(value);
    }

    @Override
    public final boolean equals(Object obj) {
        return obj instanceof ByteSpec &&
            ((ByteSpec) obj).value == value;
    }

    @Override
    public final int hashCode() {
        return value;
    }
}
