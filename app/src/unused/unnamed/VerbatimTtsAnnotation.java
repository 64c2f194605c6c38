/*
 * Text annotation holding a verbatim string, compared, hashed and printed by that string alone.
 */
package unnamed;

public final class VerbatimTtsAnnotation implements TextAnnotation {
    /**
     * Must not be null, because equals and hashCode call methods on it.
     */
    public final String verbatim;

    public VerbatimTtsAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof VerbatimTtsAnnotation) {
            return this.verbatim.equals(((VerbatimTtsAnnotation) obj).verbatim);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.verbatim.hashCode();
    }

    @Override
    public final String toString() {
        return "VerbatimTtsAnnotation(verbatim=" + this.verbatim + ")";
    }
}
