/*
 * Zero-argument action on a LayerNode, chosen by kind. Kind 0 reapplies the node's pending target
 * and params through update. Any other kind invalidates the parent node when there is one.
 */
package unnamed;

public final class ActionDispatcher extends LambdaBase implements ActionRef {
    public final byte kind;
    public final LayerNode owner;

    public ActionDispatcher(LayerNode layerNode, byte b) {
        super(0);
        this.kind = b;
        this.owner = layerNode;
    }

    @Override
    public final Object invoke() {
        xf2 unit = xf2.a;
        LayerNode layerNode = this.owner;
        switch (this.kind) {
            case 0:
                UpdateTarget updateTarget = layerNode.pendingTarget;
                // Throws NullPointerException if no pending target is set.
                updateTarget.getClass();
                layerNode.update(updateTarget, layerNode.params);
                return unit;
            default:
                LayerNode parent = layerNode.parentNode;
                if (parent != null) {
                    parent.invalidate();
                }
                return unit;
        }
    }
}
