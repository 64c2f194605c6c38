package unnamed;

/** The ComposeUiNode companion that holds the layout node's constructor and setters. */
public final class ComposeUiNode {
    public static final Object COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;

    private ComposeUiNode() {
    }
}
