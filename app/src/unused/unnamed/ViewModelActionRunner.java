/*
 * Runs one receiver-bound action chosen by kind: bind a content-capture session to a view, return
 * a provided value, flush pending focus invalidations, resolve a focus target, or shut down a
 * connection service. The focus flush sends a state to each pending event listener, either walking
 * up from the active target or marking all inactive. It then clears both pending sets and the
 * scheduled flag. Checked exceptions leave run() through sneakyThrow.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.io.Closeable;

public final class ViewModelActionRunner extends ReceiverReference implements NoArgCallback {
    /**
     * Selects the branch of run(); the inherited receiver must be of the type that branch casts
     * to.
     */
    public final byte kind;

    @Override
    public final Object run() {
        try {
            Object current;
            Object result;
            switch (this.kind) {
                case 9:
                    View view = (View) this.receiver;
                    // Configuration needs API 30 while the session needs only 29; below 29, or
                    // when no session comes back, the result is null.
                    if (Build.VERSION.SDK_INT >= 30) {
                        ViewApi30.configure(view);
                    }
                    ContentCaptureSession session = Build.VERSION.SDK_INT >= 29 ? ViewApi29.getContentCaptureSession(view) : null;
                    if (session == null) {
                        return null;
                    }
                    return new SessionBinding(session, view, (byte) 7);
                case 10:
                    result = ((ValueProvider) this.receiver).provide();
                    return result;
                case 12:
                    FocusInvalidation invalidation = (FocusInvalidation) this.receiver;
                    NodeSet targets = invalidation.focusTargets;
                    NodeSet events = invalidation.focusEvents;
                    FocusOwner owner = invalidation.owner;
                    FocusTargetNode target = owner.activeTarget();
                    FocusStatus inactive = FocusStatus.Inactive;
                    if (target == null) {
                        // Every pending event listener becomes inactive.
                        Object[] elements = events.elements;
                        long[] metadata = events.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // A group is skipped when every metadata byte has its high bit set
                                // and low bit clear; a byte below 128 marks an element at index
                                // group*8 plus slot.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // 8 for groups before lastGroup, 7 for lastGroup itself, after
                                    // which count != 8 ends the scan.
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            ((FocusEventListener) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                        }
                                        word >>= 8;
                                    }
                                    if (count != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                    } else if (target.attached) {
                        // The target's own focus is refreshed only if it was queued in
                        // focusTargets.
                        if (targets.contains(target)) {
                            target.invalidateFocus();
                        }
                        FocusStatus activeParent = FocusStatus.ActiveParent;
                        FocusStatus focusState = target.focusState();
                        // Checks.fail is reached when the target reports attached but its node
                        // does not.
                        if (!target.node.attached) {
                            Checks.fail("visitAncestors called on an unattached node");
                        }
                        UiNode node = target.node;
                        TreeNode layout = NodeUtils.requireTreeNode(target);
                        NodeList chain;
                        int focusTargetCount = 0;
                        // Walks ancestors: the target's node and its parents within its tree node,
                        // then each parent tree node from its chain's tail. A tree node whose head
                        // aggregate has neither bit of 5120 (1024 or 4096) is skipped whole.
                        while (layout != null) {
                            if ((layout.nodes.head.aggregateKindSet & 5120) != 0) {
                                while (node != null) {
                                    int kinds = node.kindSet;
                                    if ((kinds & 5120) != 0) {
                                        // Counts nodes carrying bit 1024, the starting node
                                        // included if it has it. A listener met while the count is
                                        // 1 or less gets the target's state; after a second such
                                        // node, later listeners get ActiveParent.
                                        if ((kinds & 1024) != 0) {
                                            focusTargetCount++;
                                        }
                                        if ((node instanceof FocusEventListener) && events.contains(node)) {
                                            if (focusTargetCount <= 1) {
                                                ((FocusEventListener) node).onFocusEvent(focusState);
                                            } else {
                                                ((FocusEventListener) node).onFocusEvent(activeParent);
                                            }
                                            // Removal keeps a reached listener out of the Inactive
                                            // sweep that follows.
                                            events.remove(node);
                                        }
                                    }
                                    node = node.parent;
                                }
                            }
                            layout = layout.parentNode();
                            node = (layout == null || (chain = layout.nodes) == null) ? null : chain.tail;
                        }
                        // Listeners not reached among the ancestors become inactive.
                        Object[] elements = events.elements;
                        long[] metadata = events.metadata;
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        if ((word & 0xffL) < 128L) {
                                            ((FocusEventListener) elements[(group << 3) + slot]).onFocusEvent(inactive);
                                        }
                                        word >>= 8;
                                    }
                                    if (count != 8) {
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
                    // Runs on every path, including a detached non-null target where no listener
                    // was notified: focus is cleared when nothing is active or the root reports
                    // Inactive.
                    if (owner.activeTarget() == null || owner.root.focusState() == inactive) {
                        owner.clearFocus();
                    }
                    // Emptied on every path, so listeners still queued after a detached target are
                    // dropped without a callback.
                    targets.clear();
                    events.clear();
                    invalidation.scheduled = false;
                    return UnitValue.INSTANCE;
                case 13:
                    result = FocusTargetNode.resolve(((FocusHolder) this.receiver).target);
                    return result;
                case 21:
                    ConnectionService connectionService = (ConnectionService) this.receiver;
                    TaskScope coroutineScope = connectionService.coroutineScope;
                    if (coroutineScope == null) {
                        // throw null stops the branch even if throwUninitialized returns, so a
                        // missing scope never reaches cancel.
                        Objects2.throwUninitialized("coroutineScope");
                        throw null;
                    }
                    // The scope is cancelled and the service disconnected before the channel, then
                    // the optional stream, is closed; a failing close propagates and skips what
                    // follows.
                    ScopeUtils.cancel(coroutineScope, null);
                    connectionService.disconnect();
                    ConnectionManager connectionManager = connectionService.connectionManager;
                    if (connectionManager == null) {
                        Objects2.throwUninitialized("connectionManager");
                        throw null;
                    }
                    SessionChannel channel = (SessionChannel) connectionManager.channel;
                    channel.close();
                    Closeable stream = (StreamResource) connectionManager.stream;
                    if (stream != null) {
                        stream.close();
                    }
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw only ends the method without a value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from close()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

// Cases of the merged class that no app code reaches (left from the app file):
                case 11:
                    ((ClearableState) this.receiver).pending.setValue(null);
                    return UnitValue.INSTANCE;
                /**
                 * Cases 14 and 15 both close the receiver as an OverlayController.
                 */
                case 14:
                    ((OverlayController) this.receiver).close();
                    return UnitValue.INSTANCE;
                case 15:
                    ((OverlayController) this.receiver).close();
                    return UnitValue.INSTANCE;
                /**
                 * Sets the receiver's result state to null, as case 11 does to its pending state.
                 */
                case 22:
                    ((ResultHolder) this.receiver).result.setValue(null);
                    return UnitValue.INSTANCE;
