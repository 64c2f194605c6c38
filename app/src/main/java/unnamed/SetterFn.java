package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** A setter of a layout node property (measure policy, locals, key hash, modifier). */
public final class SetterFn implements Function2<ComposeUiNode, Object, Unit> {
    private final Function2<ComposeUiNode, Object, Unit> set;

    @SuppressWarnings("unchecked")
    public SetterFn(Function2<ComposeUiNode, ?, Unit> set) {
        this.set = (Function2<ComposeUiNode, Object, Unit>) set;
    }

    @Override
    public Unit invoke(ComposeUiNode node, Object value) {
        return set.invoke(node, value);
    }
}
