package unnamed;

/** The hash steps of a generated hashCode under the obfuscated name ScheduleListItem calls. */
public final class i6 {
    private i6() {
    }

    public static int b(int value, int acc, int multiplier) {
        return ObjectHelpers.hashInt(value, acc, multiplier);
    }

    public static int e(int acc, int multiplier, boolean value) {
        return (acc + Boolean.hashCode(value)) * multiplier;
    }
}
