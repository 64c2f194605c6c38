package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Work done on a layout node once, when it is inserted; this Compose version has none. */
public final class NodeHook implements Function1<ComposeUiNode, Unit> {
    @Override
    public Unit invoke(ComposeUiNode node) {
        return Unit.INSTANCE;
    }
}
