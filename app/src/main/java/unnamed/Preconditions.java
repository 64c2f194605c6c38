package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** Kotlin's failure helpers; an instance is the alignment argument of a SpacedArrangement. */
public final class Preconditions {
    public final byte kind;

    public Preconditions(byte kind) {
        this.kind = kind;
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
