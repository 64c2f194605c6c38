/*
 * Each field aliases a UiNodeCompanion value and shares its function objects with NodeKeys;
 * Painter.set applies a setter only while inserting or when the value has changed.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** UiNodeCompanion's node constructor and setters under the names WorkoutLambdaSwitch uses. */
public final class NodeSetters {
    public static final Function0<ComposeUiNode> constructor = UiNodeCompanion.CONSTRUCTOR;
    public static final Function2 setMeasurePolicy = UiNodeCompanion.SET_MEASURE_POLICY;
    public static final Function2 setLocals = UiNodeCompanion.SET_LOCAL_MAP;
    public static final Function2 setCompositeKeyHash = UiNodeCompanion.SET_KEY_HASH;
    public static final Function2 setModifier = UiNodeCompanion.SET_MODIFIER;
    /**
     * Painter.initialize runs this hook once, while the node is being inserted.
     */
    public static final NodeHook initializeNode = UiNodeCompanion.ON_ATTACH;

    private NodeSetters() {
    }
}
