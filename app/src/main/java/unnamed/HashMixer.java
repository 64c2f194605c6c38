package unnamed;

/** The hash steps of a generated hashCode under the name WorkoutSetEditDraft calls (ObjectHelpers). */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mixString(int acc, int multiplier, String value) {
        return ObjectHelpers.hashString(acc, multiplier, value);
    }

    public static int mixInt(int value, int acc, int multiplier) {
        return ObjectHelpers.hashInt(value, acc, multiplier);
    }
}
