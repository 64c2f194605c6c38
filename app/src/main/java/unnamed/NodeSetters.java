package unnamed;

/** UiNodeCompanion's node constructor and setters under the names WorkoutLambdaSwitch uses. */
public final class NodeSetters {
    public static final Painter2 constructor = UiNodeCompanion.CONSTRUCTOR;
    public static final SetterFn setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
    public static final SetterFn setLocals = UiNodeCompanion.SET_LOCAL_MAP;
    public static final SetterFn setCompositeKeyHash = UiNodeCompanion.SET_KEY_HASH;
    public static final SetterFn setModifier = UiNodeCompanion.SET_MODIFIER;
    public static final NodeHook initializeNode = UiNodeCompanion.ON_ATTACH;

    private NodeSetters() {
    }
}
