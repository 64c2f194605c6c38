/*
 * Element that creates and updates a TrackingNode for a TargetSpec. createNode builds the node and
 * attaches a ChildNode whose callback is a BoundAction of kind 3 bound to that node. updateNode
 * only swaps the target on an existing node. Equality compares targets by identity, while hashCode
 * uses target.hashCode.
 */
package unnamed;

final class NodeFactory extends NodeElement {
    public final TargetSpec target;

    public NodeFactory(TargetSpec targetSpec) {
        this.target = targetSpec;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NodeFactory)) {
            return false;
        }
        // Reference comparison: two factories with equal but distinct targets are unequal.
        return this.target == ((NodeFactory) obj).target;
    }

    @Override
    public final CoroutineTarget createNode() {
        TrackingNode trackingNode = new TrackingNode();
        trackingNode.target = this.target;
        BoundAction boundAction = new BoundAction(trackingNode, (byte) 3);
        ChildNode childNode = new ChildNode();
        childNode.callback = boundAction;
        trackingNode.attachDelegate(childNode);
        return trackingNode;
    }

    @Override
    public final void updateNode(CoroutineTarget coroutineTarget) {
        ((TrackingNode) coroutineTarget).target = this.target;
    }

    public final int hashCode() {
        return this.target.hashCode();
    }
}
