package unnamed;

import android.os.Build;
import android.view.View;
import android.view.contentcapture.ContentCaptureSession;

import java.io.Closeable;

/**
 * Runs one of several receiver-bound actions chosen by kind. Every branch casts receiver to the
 * type that branch expects, so a kind paired with the wrong receiver fails with
 * ClassCastException.
 */
public final class ViewModelActionRunner extends ReceiverReference implements NoArgCallback {
    public final byte kind;

    public ViewModelActionRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = b;
    }

    @Override
    public final Object run() {
        try {
            Object current;
            Object result;
            // Most branches return UnitValue.INSTANCE. Only cases 9, 10 and 13 return a computed
            // value, and case 9 may return null.
            switch (this.kind) {
                case 0:
                    EditorModel editorModel = (EditorModel) this.receiver;
                    PendingTask pendingTask = ((EditorState) editorModel.state.getValue()).pendingAction;
                    if (pendingTask != null) {
                        // The action only launches when a pending task is present; with none,
                        // nothing happens.
                        CoroutineBuilders.launch(editorModel.scope, null, new BoundTaskBlock(editorModel, pendingTask, null, (byte) 1), 1);
                    }
                    return UnitValue.INSTANCE;
                case 1:
                    StateCell editorState1 = ((EditorModel) this.receiver).state;
                    // Compare-and-set retry: if another writer changes the state between the read
                    // and the write, the copy is rebuilt from the newer value. No update is ever
                    // lost.
                    do {
                        current = editorState1.getValue();
                    } while (!editorState1.compareAndSet(current, EditorState.copy((EditorState) current, null, null, null, null, null, null, null, false, null, 2031)));
                    return UnitValue.INSTANCE;
                case 2:
                    EditorModel editorModel2 = (EditorModel) this.receiver;
                    StateCell editorState2 = editorModel2.state;
                    EditorState snapshot = (EditorState) editorState2.getValue();
                    SelectionInfo selection = snapshot.selection;
                    if (selection != null) {
                        long selectionId = selection.id;
                        ProgressStatus status = snapshot.status;
                        // The job is started only when the status is neither running nor finished,
                        // so repeated calls don't start it twice.
                        if (!status.running && !status.finished) {
                            // The state is replaced before the job is launched, so the job and any
                            // later call both see the new status.
                            do {
                                current = editorState2.getValue();
                            } while (!editorState2.compareAndSet(current, EditorState.copy((EditorState) current, new ProgressStatus(null, 14), null, null, null, null, null, null, false, null, 2046)));
                            // The id is read from the snapshot taken before the update, not from
                            // the state after it.
                            CoroutineBuilders.launch(editorModel2.scope, null, new SelectionTask(editorModel2, selectionId, null, (byte) 0), 1);
                        }
                    }
                    return UnitValue.INSTANCE;
                case 3:
                    ((EditorModel) this.receiver).setEnabled(true);
                    return UnitValue.INSTANCE;
                case 4:
                    ((EditorModel) this.receiver).setEnabled(false);
                    return UnitValue.INSTANCE;
                case 5:
                    EditorModel editorModel5 = (EditorModel) this.receiver;
                    StateCell editorState5 = editorModel5.state;
                    SelectionInfo selection5 = ((EditorState) editorState5.getValue()).selection;
                    // With no selection, both the state update and the job are skipped.
                    if (selection5 != null) {
                        long selectionId5 = selection5.id;
                        do {
                            current = editorState5.getValue();
                        } while (!editorState5.compareAndSet(current, EditorState.copy((EditorState) current, null, null, null, null, null, null, null, false, null, 2039)));
                        CoroutineBuilders.launch(editorModel5.scope, null, new SelectionJob(editorModel5, selectionId5, null, (byte) 3), 1);
                    }
                    return UnitValue.INSTANCE;
                case 6:
                    StateCell editorState6 = ((EditorModel) this.receiver).state;
                    do {
                        current = editorState6.getValue();
                    } while (!editorState6.compareAndSet(current, EditorState.copy((EditorState) current, null, null, null, null, null, null, null, true, null, 503)));
                    return UnitValue.INSTANCE;
                case 7:
                    StateCell editorState7 = ((EditorModel) this.receiver).state;
                    do {
                        current = editorState7.getValue();
                    } while (!editorState7.compareAndSet(current, EditorState.copy((EditorState) current, null, null, null, null, null, null, null, false, null, 511)));
                    return UnitValue.INSTANCE;
                case 8:
                    ((EditorModel) this.receiver).refresh();
                    return UnitValue.INSTANCE;
                case 9:
                    View view = (View) this.receiver;
                    // The configure step exists only from API 30. On API 29 a session can still be
                    // fetched without it.
                    if (Build.VERSION.SDK_INT >= 30) {
                        ViewApi30.configure(view);
                    }
                    // Below API 29 there is no content capture session, so null is returned and no
                    // binding is made.
                    ContentCaptureSession session = Build.VERSION.SDK_INT >= 29 ? ViewApi29.getContentCaptureSession(view) : null;
                    if (session == null) {
                        return null;
                    }
                    return new SessionBinding(session, view, (byte) 7);
                case 10:
                    result = ((ValueProvider) this.receiver).provide();
                    return result;
                case 11:
                    ((ClearableState) this.receiver).pending.setValue(null);
                    return UnitValue.INSTANCE;
                case 12:
                    FocusInvalidation invalidation = (FocusInvalidation) this.receiver;
                    NodeSet targets = invalidation.focusTargets;
                    NodeSet events = invalidation.focusEvents;
                    FocusOwner owner = invalidation.owner;
                    FocusTargetNode target = owner.activeTarget();
                    FocusStatus inactive = FocusStatus.Inactive;
                    // With no active target, every listener still in events is told it is
                    // inactive.
                    if (target == null) {
                        // Every pending event listener becomes inactive.
                        Object[] elements = events.elements;
                        long[] metadata = events.metadata;
                        // Each metadata long covers eight slots, one byte per slot. With a
                        // metadata length of 1, lastGroup is -1 and nothing is scanned.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // Groups that fail this mask test are skipped without reading
                                // their slots.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Yields 8 for every group before the last and 7 for the last
                                    // one. For example, with lastGroup 2: groups 0 and 1 read 8
                                    // slots, group 2 reads 7.
                                    int count = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < count; slot++) {
                                        // A byte below 128 marks a full slot. Only those elements
                                        // are listeners to notify.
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
                        // The target is invalidated only if it was queued as a focus target.
                        if (targets.contains(target)) {
                            target.invalidateFocus();
                        }
                        FocusStatus activeParent = FocusStatus.ActiveParent;
                        FocusStatus focusState = target.focusState();
                        // The ancestor walk below requires an attached node.
                        if (!target.node.attached) {
                            Checks.fail("visitAncestors called on an unattached node");
                        }
                        UiNode node = target.node;
                        TreeNode layout = NodeUtils.requireTreeNode(target);
                        NodeList chain;
                        int focusTargetCount = 0;
                        // Walks from the target up through every ancestor layout node. Within each
                        // layout it goes from node up to the head via parent.
                        while (layout != null) {
                            // Layouts whose aggregate kinds lack the 5120 bits hold no relevant
                            // node and are skipped whole.
                            if ((layout.nodes.head.aggregateKindSet & 5120) != 0) {
                                while (node != null) {
                                    int kinds = node.kindSet;
                                    if ((kinds & 5120) != 0) {
                                        // Counts focus targets met so far, including the target
                                        // itself.
                                        if ((kinds & 1024) != 0) {
                                            focusTargetCount++;
                                        }
                                        if ((node instanceof FocusEventListener) && events.contains(node)) {
                                            // Listeners at or below the first focus target get the
                                            // target's own state. Listeners above a second focus
                                            // target get ActiveParent.
                                            if (focusTargetCount <= 1) {
                                                ((FocusEventListener) node).onFocusEvent(focusState);
                                            } else {
                                                ((FocusEventListener) node).onFocusEvent(activeParent);
                                            }
                                            // Removed here so the sweep below reaches only the
                                            // listeners that were not on the ancestor chain.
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
                    // Focus is cleared when nothing is active or the root ended up inactive.
                    if (owner.activeTarget() == null || owner.root.focusState() == inactive) {
                        owner.clearFocus();
                    }
                    // Both sets are emptied and scheduled is reset, so the next change can
                    // schedule a fresh invalidation.
                    targets.clear();
                    events.clear();
                    invalidation.scheduled = false;
                    return UnitValue.INSTANCE;
                case 13:
                    result = FocusTargetNode.resolve(((FocusHolder) this.receiver).target);
                    return result;
                case 14:
                    ((OverlayController) this.receiver).close();
                    return UnitValue.INSTANCE;
                case 15:
                    ((OverlayController) this.receiver).close();
                    return UnitValue.INSTANCE;
                case 16:
                    WorkoutSummaryViewModel workoutSummaryViewModel = (WorkoutSummaryViewModel) this.receiver;
                    StateCell selectedState = workoutSummaryViewModel.selectedSessionState;
                    SessionSelection sessionSelection = (SessionSelection) selectedState.getValue();
                    // Nothing is done while a selection is loading or when there is none.
                    if (sessionSelection != null && (sessionSelection = sessionSelection.loading ? null : sessionSelection) != null) {
                        String formatted = TextFormatter.format(sessionSelection.source, ((Number) workoutSummaryViewModel.dispatcher.run()).longValue(), 1);
                        // A formatted result is stored directly. Otherwise the selection is
                        // updated and a job is launched to finish the work.
                        if (formatted != null) {
                            selectedState.updateState(null, SessionSelection.copy(sessionSelection, null, formatted, 3));
                        } else {
                            selectedState.updateState(null, SessionSelection.copy(sessionSelection, null, null, 1));
                            CoroutineBuilders.launch(workoutSummaryViewModel.scope, null, new ViewModelTask(workoutSummaryViewModel, sessionSelection, null, (byte) 20), 3);
                        }
                    }
                    return UnitValue.INSTANCE;
                case 17:
                    StateCell selectedState2 = ((WorkoutSummaryViewModel) this.receiver).selectedSessionState;
                    SessionSelection sessionSelection2 = (SessionSelection) selectedState2.getValue();
                    // A selection that is still loading is kept, not cleared.
                    if (sessionSelection2 == null || !sessionSelection2.loading) {
                        selectedState2.setValue(null);
                    }
                    return UnitValue.INSTANCE;
                case 18:
                    WorkoutSummaryViewModel workoutSummaryViewModel2 = (WorkoutSummaryViewModel) this.receiver;
                    StateCell detailState = workoutSummaryViewModel2.detailState;
                    DetailRequest detailRequest = (DetailRequest) detailState.getValue();
                    // Skipped while a request is loading, so only one job runs per request.
                    if (detailRequest != null && (detailRequest = detailRequest.loading ? null : detailRequest) != null) {
                        detailState.updateState(null, DetailRequest.copy(detailRequest, null, 1));
                        CoroutineBuilders.launch(workoutSummaryViewModel2.scope, null, new ViewModelTask(workoutSummaryViewModel2, detailRequest, null, (byte) 19), 3);
                    }
                    return UnitValue.INSTANCE;
                case 19:
                    StateCell detailState2 = ((WorkoutSummaryViewModel) this.receiver).detailState;
                    DetailRequest detailRequest2 = (DetailRequest) detailState2.getValue();
                    if (detailRequest2 == null || !detailRequest2.loading) {
                        detailState2.setValue(null);
                    }
                    return UnitValue.INSTANCE;
                case 20:
                    ((WorkoutSummaryViewModel) this.receiver).resetState();
                    return UnitValue.INSTANCE;
                case 21:
                    ConnectionService connectionService = (ConnectionService) this.receiver;
                    TaskScope coroutineScope = connectionService.coroutineScope;
                    // Uninitialized fields throw here. The following throw null is never reached
                    // and only ends the branch for the compiler.
                    if (coroutineScope == null) {
                        Objects2.throwUninitialized("coroutineScope");
                        throw null;
                    }
                    // The scope is cancelled before disconnecting, so no coroutine in it runs
                    // against a closed connection.
                    ScopeUtils.cancel(coroutineScope, null);
                    connectionService.disconnect();
                    ConnectionManager connectionManager = connectionService.connectionManager;
                    if (connectionManager == null) {
                        Objects2.throwUninitialized("connectionManager");
                        throw null;
                    }
                    SessionChannel channel = (SessionChannel) connectionManager.channel;
                    channel.close();
                    // The stream is optional. The channel is always closed; the stream is closed
                    // only when present.
                    Closeable stream = (StreamResource) connectionManager.stream;
                    if (stream != null) {
                        stream.close();
                    }
                    return UnitValue.INSTANCE;
                case 22:
                    ((ResultHolder) this.receiver).result.setValue(null);
                    return UnitValue.INSTANCE;
                case 23:
                    PipelineViewModel pipelineModel = (PipelineViewModel) this.receiver;
                    StateCell uiState = pipelineModel.uiState;
                    PipelineUiState pipelineState = (PipelineUiState) uiState.getValue();
                    // Acts only when a source exists and the state is neither busy nor done.
                    if (pipelineModel.source != null && !pipelineState.busy && !pipelineState.done) {
                        do {
                            current = uiState.getValue();
                        } while (!uiState.compareAndSet(current, PipelineUiState.copy((PipelineUiState) current, null, false, false, false, true, 10)));
                    }
                    return UnitValue.INSTANCE;
                case 24:
                    StateCell uiState2 = ((PipelineViewModel) this.receiver).uiState;
                    do {
                        current = uiState2.getValue();
                    } while (!uiState2.compareAndSet(current, PipelineUiState.copy((PipelineUiState) current, null, false, false, false, false, 15)));
                    return UnitValue.INSTANCE;
                case 25:
                    PipelineViewModel pipelineModel3 = (PipelineViewModel) this.receiver;
                    StateCell uiState3 = pipelineModel3.uiState;
                    PipelineSource source = pipelineModel3.source;
                    // Runs only with a source, when not busy and ready. The source is captured
                    // before launch so the job keeps this instance.
                    if (source != null && !((PipelineUiState) uiState3.getValue()).busy && ((PipelineUiState) uiState3.getValue()).ready) {
                        do {
                            current = uiState3.getValue();
                        } while (!uiState3.compareAndSet(current, PipelineUiState.copy((PipelineUiState) current, null, true, false, false, false, 13)));
                        CoroutineBuilders.launch(pipelineModel3.scope, null, new BoundTaskBlock(pipelineModel3, source, null, (byte) 24), 1);
                    }
                    return UnitValue.INSTANCE;
                case 26:
                    PipelineViewModel pipelineModel4 = (PipelineViewModel) this.receiver;
                    StateCell uiState4 = pipelineModel4.uiState;
                    if (!((PipelineUiState) uiState4.getValue()).busy) {
                        PipelineObject pipelineObject = pipelineModel4.pipeline;
                        if (pipelineObject != null) {
                            // The pending name is taken and cleared before launching, so it is
                            // passed to exactly one job.
                            String str = pipelineModel4.pendingName;
                            pipelineModel4.pendingName = null;
                            do {
                                current = uiState4.getValue();
                            } while (!uiState4.compareAndSet(current, PipelineUiState.copy((PipelineUiState) current, null, true, false, false, false, 16)));
                            CoroutineBuilders.launch(pipelineModel4.scope, null, new PipelineTask(pipelineModel4, pipelineObject, str, null, (byte) 8), 1);
                        }
                    }
                    return UnitValue.INSTANCE;
                default:
                    PipelineViewModel pipelineModel5 = (PipelineViewModel) this.receiver;
                    // The pending name is dropped along with the state reset.
                    pipelineModel5.pendingName = null;
                    StateCell uiState5 = pipelineModel5.uiState;
                    do {
                        current = uiState5.getValue();
                    } while (!uiState5.compareAndSet(current, PipelineUiState.copy((PipelineUiState) current, null, false, false, false, false, 23)));
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Every throwable, including checked ones, leaves unchanged. The returned
            // RuntimeException never exists; the throw keyword only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from close()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
