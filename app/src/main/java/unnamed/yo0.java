package unnamed;

/** Kotlin's Intrinsics.areEqual under the obfuscated name ScheduleListItem calls. */
public final class yo0 {
    private yo0() {
    }

    public static boolean d(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }
}
