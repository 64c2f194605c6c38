/*
 * Holds the node factory and property setters from ComposeUiNode's companion in static fields,
 * read once when the class loads. Java code hands them to node-emitting calls. The setters are raw
 * Function2 values, so nothing checks the types of the node or value passed to them.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's constructor and setters, with which the Java composables emit layout nodes. */
public final class UiNodeCompanion {
    public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final Function2 SET_MEASURE_POLICY = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2 SET_LOCAL_MAP = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2 SET_KEY_HASH = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2 SET_MODIFIER = ComposeUiNode.Companion.getSetModifier();
    public static final NodeHook ON_ATTACH = new NodeHook();

    private UiNodeCompanion() {
    }
}
