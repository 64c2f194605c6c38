package unnamed;

/** kotlin.Unit under the spelling WorkoutLambdaSwitch returns. */
public final class unit {
    public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE;

    private unit() {
    }
}
