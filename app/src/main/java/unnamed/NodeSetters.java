package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** UiNodeCompanion's node constructor and setters under the names WorkoutLambdaSwitch uses. */
public final class NodeSetters {
    public static final Function0<ComposeUiNode> constructor = UiNodeCompanion.CONSTRUCTOR;
    public static final SetterFn setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
    public static final SetterFn setLocals = UiNodeCompanion.SET_LOCAL_MAP;
    public static final SetterFn setCompositeKeyHash = UiNodeCompanion.SET_KEY_HASH;
    public static final SetterFn setModifier = UiNodeCompanion.SET_MODIFIER;
    public static final NodeHook initializeNode = UiNodeCompanion.ON_ATTACH;

    private NodeSetters() {
    }
}
