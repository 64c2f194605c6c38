/*
 * Labeled key carrying a merge policy and a mutable mergeable flag; the convenience constructors
 * fill in the default policy or set the flag after delegating.
 */
package unnamed;

public final class AccessibilityKey {
    /**
     * Left false by the label-only and two-argument constructors; only the last two constructors
     * change it.
     */
    public boolean mergeable;
    public final String label;
    public final ActionLambda mergePolicy;

    public AccessibilityKey(String label, ActionLambda mergePolicy) {
        this.label = label;
        this.mergePolicy = mergePolicy;
    }

    @Override
    public String toString() {
        return "AccessibilityKey: " + this.label;
    }

    public AccessibilityKey(String label) {
        this(label, DefaultAccessibilityKt.DEFAULT_MERGE_POLICY);
    }

    // Marks the key as mergeable; the int argument is not used.
    public AccessibilityKey(String label, int ignored) {
        this(label);
        this.mergeable = true;
    }

    public AccessibilityKey(String label, boolean mergeable, ActionLambda mergePolicy) {
        this(label, mergePolicy);
        this.mergeable = mergeable;
    }
}
