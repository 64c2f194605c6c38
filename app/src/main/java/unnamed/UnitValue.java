package unnamed;

/** kotlin.Unit under the spelling some merged classes return. */
public final class UnitValue {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private UnitValue() {
    }
}
