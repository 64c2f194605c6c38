/*
 * Runs a no-argument action chosen by the state byte against the inherited target. Depending on
 * that byte, it opens a content-capture session for a view, returns a host's root or a new node,
 * passes state from an active node up to a pending set of nodes, or shuts down a connection
 * holder. The whole switch sits in one try, so any throwable, checked or not, leaves invoke
 * unchanged through sneakyThrow. The node-update branch reports states, resets the holder if
 * needed, and only then clears both sets and the scheduled flag, so each update starts from empty
 * sets.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.io.Closeable;

public final class ActionRunner2 extends AbstractActionBase implements ActionRef {
    /**
     * Picks the branch in invoke; the switch shown has branches for 7, 8, 10, 11 and 15.
     */
    public final byte state;

    @Override
    public final Object invoke() {
        try {
            Object target = this.target;
            Unit unit = Unit.INSTANCE;
            switch (this.state) {
                case 7: {
                    View view = (View) target;
                    // On API 30 and up the view is prepared first. Below API 29 no session is
                    // looked up and null is returned, so API 29 gets the session lookup without
                    // the preparation step.
                    if (Build.VERSION.SDK_INT >= 30) {
                        ViewHelper.prepareContentCapture(view);
                    }
                    if (Build.VERSION.SDK_INT < 29) {
                        return null;
                    }
                    ContentCaptureSession session = ContentCaptureHelper.getSession(view);
                    // A view with no session also yields null; otherwise a new wrapper pairs the
                    // session with its view.
                    if (session != null) {
                        ContentCaptureWrapper wrapper = new ContentCaptureWrapper();
                        wrapper.session = session;
                        wrapper.view = view;
                        return wrapper;
                    }
                    return null;
                }
                case 8:
                    return ((ContentHost) target).getRoot();
                case 10: {
                    NodeUpdate nodeUpdate = (NodeUpdate) target;
                    ObjectSet invalidatedNodes = nodeUpdate.invalidatedNodes;
                    ObjectSet stateNodes = nodeUpdate.stateNodes;
                    NodeHolder holder = nodeUpdate.holder;
                    // The holder's node decides the path. With no node, every pending node is told
                    // it is inactive. An attached node first sends its state up the tree. A node
                    // that is present but unattached skips both steps, and the sets are still
                    // cleared below.
                    Node activeNode = holder.getNode();
                    ValueState inactive = ValueState.Inactive;
                    if (activeNode == null) {
                        // every node still in the set is told it is inactive
                        Object[] elements = stateNodes.elements;
                        long[] metadata = stateNodes.metadata;
                        // The set's metadata is read one long at a time, eight bytes per long; a
                        // byte under 128 marks an element, and the last word covers only seven
                        // slots.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            ((NodeElement) elements[(group << 3) + slot]).onStateChanged(inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (activeNode.isAttached) {
                        // An active node also found in the invalidated set is detached before its
                        // state is read, so the state sent upward is the one read after the
                        // detach.
                        if (invalidatedNodes.contains(activeNode)) {
                            activeNode.detach();
                        }
                        ValueState activeState = activeNode.getState();
                        if (!activeNode.node.isAttached) {
                            // An unattached inner node is only logged, and the walk still
                            // proceeds.
                            Logger.error("visitAncestors called on an unattached node");
                        }
                        ModifierNode current = activeNode.node;
                        LayoutNode layoutNode = Results.findAncestor(activeNode);
                        // targetCount counts nodes with bit 0x400 passed so far, starting from the
                        // active node's own chain. Pending nodes reached while the count is at
                        // most 1 get activeState, and those reached after a second such node get
                        // ActiveParent. For example, an active node with the bit and one such
                        // ancestor give counts 1 and 2.
                        int targetCount = 0;
                        // walk up through the ancestors, informing each pending state node
                        while (layoutNode != null) {
                            // A layout node whose head's aggregate kind set has neither bit 0x400
                            // nor 0x1000 is passed over without walking its chain.
                            if ((layoutNode.nodes.head.aggregateKindSet & 0x1400) != 0) {
                                for (; current != null; current = current.parent) {
                                    int kindSet = current.kindSet;
                                    if ((kindSet & 0x1400) != 0) {
                                        if ((kindSet & 0x400) != 0) {
                                            targetCount++;
                                        }
                                        if (current instanceof NodeElement && stateNodes.contains(current)) {
                                            if (targetCount <= 1) {
                                                ((NodeElement) current).onStateChanged(activeState);
                                            } else {
                                                ((NodeElement) current).onStateChanged(ValueState.ActiveParent);
                                            }
                                            // Removing each informed node keeps the final scan
                                            // from also telling it Inactive.
                                            stateNodes.remove(current);
                                        }
                                    }
                                }
                            }
                            // After each layout node, the walk continues from the tail of the
                            // parent's chain; a missing chain sets current to null, and a null
                            // parent ends the loop.
                            layoutNode = layoutNode.getParent();
                            if (layoutNode != null) {
                                NodeChain chain = layoutNode.nodes;
                                if (chain != null) {
                                    current = chain.tail;
                                    continue;
                                }
                            }
                            current = null;
                        }
                        // every node still in the set is told it is inactive
                        Object[] elements = stateNodes.elements;
                        long[] metadata = stateNodes.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((slots & 0xffL) < 128L) {
                                            ((NodeElement) elements[(group << 3) + slot]).onStateChanged(inactive);
                                        }
                                        slots >>= 8;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    }
                    // The holder is reset when it has no node or its root reports Inactive; both
                    // sets are cleared and scheduled is set to false last.
                    if (holder.getNode() == null || holder.root.getState() == inactive) {
                        holder.reset();
                    }
                    invalidatedNodes.clear();
                    stateNodes.clear();
                    nodeUpdate.scheduled = false;
                    return unit;
                }
                case 11:
                    return Node.create(((ToggleTarget) target).value);
                case 15: {
                    ConnectionHolder connectionHolder = (ConnectionHolder) target;
                    Scope scope = connectionHolder.coroutineScope;
                    // An unset coroutineScope stops the shutdown before anything is cancelled or
                    // closed.
                    if (scope == null) {
                        PropertyChecks.throwUninitialized("coroutineScope");
                        throw null;
                    }
                    // The shutdown cancels the scope, closes the holder, then closes the read pool
                    // and finally the single connection if one exists. An unset connectionManager
                    // stops the shutdown after the holder is closed.
                    Scopes.cancel(scope, null);
                    connectionHolder.close();
                    ConnectionManager connectionManager = connectionHolder.connectionManager;
                    if (connectionManager == null) {
                        PropertyChecks.throwUninitialized("connectionManager");
                        throw null;
                    }
                    ((ConnectionPool) connectionManager.readPool).close();
                    Closeable connection = (Connection) connectionManager.connection;
                    if (connection != null) {
                        connection.close();
                    }
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            // Any throwable from a branch, including a checked IOException from close, is rethrown
            // as it was thrown, without wrapping.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions (such as from close()) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

// Cases of the merged class that no app code reaches (left from the app file):
                case 9:
                    ((HostHolder) target).pending.setValue(null);
                    return unit;
                /**
                 * Cases 12 and 13 do the same thing: they release the LifecycleHolder target.
                 */
                case 12:
                    ((LifecycleHolder) target).release();
                    return unit;
                case 13:
                    ((LifecycleHolder) target).release();
                    return unit;
                /**
                 * Like case 9, but on a HostState target: its pending value is set to null.
                 */
                case 16:
                    ((HostState) target).pending.setValue(null);
                    return unit;
