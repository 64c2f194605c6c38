package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.jvm.functions.Function0;

/** The constructor of a layout node, as Composer.createNode takes it. */
public final class Painter2 implements Function0<ComposeUiNode> {
    private final Function0<ComposeUiNode> create;

    public Painter2(Function0<ComposeUiNode> create) {
        this.create = create;
    }

    @Override
    public ComposeUiNode invoke() {
        return create.invoke();
    }
}
