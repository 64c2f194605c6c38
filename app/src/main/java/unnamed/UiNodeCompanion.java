package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** ComposeUiNode's constructor and setters, with which the Java composables emit layout nodes. */
public final class UiNodeCompanion {
    public static final Function0<ComposeUiNode> CONSTRUCTOR = ComposeUiNode.Companion.getConstructor();
    public static final SetterFn SET_MEASURE_POLICY = new SetterFn(ComposeUiNode.Companion.getSetMeasurePolicy());
    public static final SetterFn SET_LOCAL_MAP = new SetterFn(ComposeUiNode.Companion.getSetResolvedCompositionLocals());
    public static final SetterFn SET_KEY_HASH = new SetterFn(ComposeUiNode.Companion.getSetCompositeKeyHash());
    public static final SetterFn SET_MODIFIER = new SetterFn(ComposeUiNode.Companion.getSetModifier());
    public static final NodeHook ON_ATTACH = new NodeHook();

    private UiNodeCompanion() {
    }
}
