package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.io.Closeable;

/**
 * The state byte picks the action invoke runs: 0 to 17 each have their own branch, and any other
 * value runs the selection reset in default. Each branch casts target to the type it expects, so a
 * mismatched state and target throws ClassCastException.
 */
public final class ActionRunner2 extends AbstractActionBase implements ActionRef {
    public final byte state;

    public ActionRunner2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte state) {
        super(arity, receiver, owner, name, signature, flags);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // Every Throwable, checked ones from close() included, leaves through sneakyThrow
        // unchanged and unwrapped.
        try {
            Object target = this.target;
            Unit unit = Unit.INSTANCE;
            switch (this.state) {
                case 0: {
                    CounterViewModel counterViewModel = (CounterViewModel) target;
                    // The config is read once from the current state. Nothing is launched while it
                    // is null.
                    ConfigRef configRef = ((ModelState) counterViewModel.uiState.getValue()).config;
                    if (configRef != null) {
                        CoroutineUtil.launch(counterViewModel.viewModelScope, null, new ViewModelTask(counterViewModel, configRef, null, (byte) 1), 1);
                    }
                    return unit;
                }
                case 1: {
                    StateFlowRef stateFlowRef = ((CounterViewModel) target).uiState;
                    Object value;
                    // Compare-and-set retry: the copy is rebuilt from the freshest value until no
                    // other writer got in between, so concurrent updates are not lost.
                    do {
                        value = stateFlowRef.getValue();
                    } while (!stateFlowRef.compareAndSet(value, ModelState.copy$default((ModelState) value, null, null, null, null, null, null, false, null, 1015)));
                    return unit;
                }
                case 2: {
                    CounterViewModel counterViewModel2 = (CounterViewModel) target;
                    StateFlowRef stateFlowRef2 = counterViewModel2.uiState;
                    SessionData sessionData = ((ModelState) stateFlowRef2.getValue()).session;
                    if (sessionData != null) {
                        // The session id is taken before the state update so the launched task
                        // gets the id seen here.
                        long id = sessionData.id;
                        Object value;
                        do {
                            value = stateFlowRef2.getValue();
                        } while (!stateFlowRef2.compareAndSet(value, ModelState.copy$default((ModelState) value, null, null, null, null, null, null, false, null, 1019)));
                        CoroutineUtil.launch(counterViewModel2.viewModelScope, null, new SessionTask(counterViewModel2, id, null, (byte) 4), 1);
                    }
                    return unit;
                }
                case 3: {
                    CounterViewModel counterViewModel3 = (CounterViewModel) target;
                    StateFlowRef stateFlowRef4 = counterViewModel3.uiState;
                    SessionData sessionData2 = ((ModelState) stateFlowRef4.getValue()).session;
                    if (sessionData2 != null) {
                        long id = sessionData2.id;
                        Object value;
                        do {
                            value = stateFlowRef4.getValue();
                        } while (!stateFlowRef4.compareAndSet(value, ModelState.copy$default((ModelState) value, null, null, null, null, null, null, false, null, 1019)));
                        // Same as state 2 except for the task kind passed to SessionTask.
                        CoroutineUtil.launch(counterViewModel3.viewModelScope, null, new SessionTask(counterViewModel3, id, null, (byte) 3), 1);
                    }
                    return unit;
                }
                case 4: {
                    StateFlowRef stateFlowRef6 = ((CounterViewModel) target).uiState;
                    Object value;
                    do {
                        value = stateFlowRef6.getValue();
                    } while (!stateFlowRef6.compareAndSet(value, ModelState.copy$default((ModelState) value, null, null, null, null, null, null, true, null, 251)));
                    return unit;
                }
                case 5: {
                    StateFlowRef stateFlowRef7 = ((CounterViewModel) target).uiState;
                    Object value;
                    do {
                        value = stateFlowRef7.getValue();
                    } while (!stateFlowRef7.compareAndSet(value, ModelState.copy$default((ModelState) value, null, null, null, null, null, null, false, null, 255)));
                    return unit;
                }
                case 6:
                    ((CounterViewModel) target).resetState();
                    return unit;
                case 7: {
                    View view = (View) target;
                    // From API 30 on, the view is prepared for content capture first. Below 29
                    // there is no ContentCaptureSession API, so null is returned.
                    if (Build.VERSION.SDK_INT >= 30) {
                        ViewHelper.prepareContentCapture(view);
                    }
                    if (Build.VERSION.SDK_INT < 29) {
                        return null;
                    }
                    ContentCaptureSession session = ContentCaptureHelper.getSession(view);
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
                case 9:
                    ((HostHolder) target).pending.setValue(null);
                    return unit;
                case 10: {
                    NodeUpdate nodeUpdate = (NodeUpdate) target;
                    ObjectSet invalidatedNodes = nodeUpdate.invalidatedNodes;
                    ObjectSet stateNodes = nodeUpdate.stateNodes;
                    NodeHolder holder = nodeUpdate.holder;
                    // With no active node, the whole set is swept as inactive. Otherwise the
                    // ancestors are notified first, then the rest.
                    Node activeNode = holder.getNode();
                    ValueState inactive = ValueState.Inactive;
                    if (activeNode == null) {
                        // every node still in the set is told it is inactive
                        Object[] elements = stateNodes.elements;
                        long[] metadata = stateNodes.metadata;
                        // Empty metadata or a single word gives lastGroup -1, and the sweep is
                        // skipped.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long slots = metadata[group];
                                // Each long holds 8 one-byte slot markers. The negative literal on
                                // the right is the same bit pattern as 0x8080808080808080L. A
                                // group is scanned unless that mask test says no slot in it is
                                // occupied.
                                if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                    // This is 8 for every group before the last and 7 for the
                                    // last. For example, with lastGroup 2, groups 0 and 1 scan 8
                                    // slots and group 2 scans 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        // Only slots whose marker byte is below 128 hold an
                                        // element. Shifting by 8 moves the next slot's byte into
                                        // the low bits.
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
                        // An active node that was invalidated is detached before its state is
                        // read.
                        if (invalidatedNodes.contains(activeNode)) {
                            activeNode.detach();
                        }
                        ValueState activeState = activeNode.getState();
                        if (!activeNode.node.isAttached) {
                            Logger.error("visitAncestors called on an unattached node");
                        }
                        ModifierNode current = activeNode.node;
                        LayoutNode layoutNode = Results.findAncestor(activeNode);
                        // Counts passed nodes whose kindSet has bit 0x400. Up to the first such
                        // node, nodes get the active node's own state. After a second one, they
                        // get ActiveParent.
                        int targetCount = 0;
                        // walk up through the ancestors, informing each pending state node
                        while (layoutNode != null) {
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
                                            // Removed so the inactive sweep below does not notify
                                            // this node a second time.
                                            stateNodes.remove(current);
                                        }
                                    }
                                }
                            }
                            // Moving to the parent restarts from the tail of its chain. A missing
                            // parent or chain ends the walk.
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
                    // The holder is reset when no node remains or the root ended up inactive.
                    if (holder.getNode() == null || holder.root.getState() == inactive) {
                        holder.reset();
                    }
                    invalidatedNodes.clear();
                    stateNodes.clear();
                    // The flag is cleared only after both sets are emptied.
                    nodeUpdate.scheduled = false;
                    return unit;
                }
                case 11:
                    return Node.create(((ToggleTarget) target).value);
                case 12:
                    ((LifecycleHolder) target).release();
                    return unit;
                case 13:
                    ((LifecycleHolder) target).release();
                    return unit;
                case 14: {
                    WorkoutSummaryViewModel workoutSummaryViewModel = (WorkoutSummaryViewModel) target;
                    workoutSummaryViewModel.selectedId = null;
                    StateFlowRef summaryFlow = workoutSummaryViewModel.state;
                    // The selected id is cleared before the summary state is rewritten from its
                    // current value.
                    summaryFlow.updateState(null, SummaryState.copy$default((SummaryState) summaryFlow.getValue(), null, null, 447));
                    return unit;
                }
                case 15: {
                    ConnectionHolder connectionHolder = (ConnectionHolder) target;
                    Scope scope = connectionHolder.coroutineScope;
                    // Both properties must be initialized, or this throws with the property name.
                    // The scope is cancelled before anything is closed. Then the holder, the read
                    // pool and the connection, if one exists, are closed in that order.
                    if (scope == null) {
                        PropertyChecks.throwUninitialized("coroutineScope");
                        throw null;
                    }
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
                case 16:
                    ((HostState) target).pending.setValue(null);
                    return unit;
                case 17: {
                    Selection selection = (Selection) target;
                    SelectionTarget selectionTarget = selection.target;
                    if (selectionTarget != null) {
                        // The pending name is taken and cleared before the task is launched, so it
                        // is handed over exactly once.
                        String pendingName = selection.pendingName;
                        selection.pendingName = null;
                        StateFlowRef selectionFlow = selection.state;
                        Object value;
                        do {
                            // This throws if the state value is null.
                            value = selectionFlow.getValue();
                            ((SelectionState) value).getClass();
                        } while (!selectionFlow.compareAndSet(value, new SelectionState(null, true, false, false)));
                        CoroutineUtil.launch(selection.scope, null, new SelectionTask(selection, selectionTarget, pendingName, null, (byte) 10), 1);
                    }
                    return unit;
                }
                default: {
                    Selection selection = (Selection) target;
                    selection.pendingName = null;
                    StateFlowRef selectionFlow = selection.state;
                    Object value;
                    do {
                        value = selectionFlow.getValue();
                    } while (!selectionFlow.compareAndSet(value, SelectionState.copy$default((SelectionState) value, null, false, false, false, 7)));
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions (such as from close()) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
