/*
 * Runs one no-argument view model action picked by kind, with receiver cast to the model it acts
 * on: kinds 0 to 8 to a CounterViewModel, 16 to 20 to a WorkoutSummaryViewModel, and 23 to 26 and
 * every unmatched kind to an ImportViewModel. Most actions rewrite the model's MutableStateFlow in
 * a compareAndSet loop over a static copy helper whose int mask chooses which fields change.
 * Several then launch a ViewModelTask, SelectionTask, SessionTask or PipelineTask on the model's
 * scope, whose byte picks its work. Guards on loading, busy, ready, running or finished state
 * decide whether anything happens.
 */
package unnamed;

import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ViewModelActionRunner extends AbstractActionBase implements NoArgCallback {
    public final byte kind;

    /**
     * arity through flags go to AbstractActionBase unchanged; b is kept as kind, the only value
     * run() switches on.
     */
    public ViewModelActionRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = b;
    }

    @Override
    public final Object run() {
        try {
            Object current;
            Object result;
            // Most branches return Unit.INSTANCE. Only cases 9, 10 and 13 return a computed
            // value, and case 9 may return null.
            switch (this.kind) {
                case 0:
                    CounterViewModel editorModel = (CounterViewModel) this.receiver;
                    // The state's pendingAction is passed to a ViewModelTask of kind 1; with none,
                    // nothing happens.
                    PendingTask pendingTask = ((ModelState) editorModel.state.getValue()).pendingAction;
                    if (pendingTask != null) {
                        CoroutineUtil.launch(editorModel.scope, null, new ViewModelTask(editorModel, pendingTask, null, (byte) 1), 1);
                    }
                    return Unit.INSTANCE;
                case 1:
                    MutableStateFlow editorState1 = ((CounterViewModel) this.receiver).state;
                    // compareAndSet fails and the loop reads again whenever another update lands
                    // between getValue and the write, so no concurrent change is lost. 2031 is
                    // 2047 minus 16: bit 4 is the only one of the low eleven left clear.
                    do {
                        current = editorState1.getValue();
                    } while (!editorState1.compareAndSet(current, ModelState.copy((ModelState) current, null, null, null, null, null, null, null, false, null, 2031)));
                    return Unit.INSTANCE;
                case 2:
                    CounterViewModel editorModel2 = (CounterViewModel) this.receiver;
                    MutableStateFlow editorState2 = editorModel2.state;
                    ModelState snapshot = (ModelState) editorState2.getValue();
                    SessionData selection = snapshot.selection;
                    // Needs a selection whose status is neither running nor finished; the id and
                    // the status are both read from the same snapshot.
                    if (selection != null) {
                        long selectionId = selection.id;
                        ProgressStatus status = snapshot.status;
                        if (!status.running && !status.finished) {
                            // Mask 2046 clears only bit 0, the position of the new
                            // ProgressStatus(null, 14), and the status is replaced before
                            // SelectionTask kind 0 is launched with the id.
                            do {
                                current = editorState2.getValue();
                            } while (!editorState2.compareAndSet(current, ModelState.copy((ModelState) current, new ProgressStatus(null, 14), null, null, null, null, null, null, false, null, 2046)));
                            CoroutineUtil.launch(editorModel2.scope, null, new SelectionTask(editorModel2, selectionId, null, (byte) 0), 1);
                        }
                    }
                    return Unit.INSTANCE;
                case 3:
                    ((CounterViewModel) this.receiver).setEnabled(true);
                    return Unit.INSTANCE;
                case 4:
                    ((CounterViewModel) this.receiver).setEnabled(false);
                    return Unit.INSTANCE;
                case 5:
                    CounterViewModel editorModel5 = (CounterViewModel) this.receiver;
                    MutableStateFlow editorState5 = editorModel5.state;
                    SessionData selection5 = ((ModelState) editorState5.getValue()).selection;
                    // Without a selection nothing happens; otherwise mask 2039 (bit 3 clear)
                    // updates the state and SessionTask kind 3 gets the selection's id.
                    if (selection5 != null) {
                        long selectionId5 = selection5.id;
                        do {
                            current = editorState5.getValue();
                        } while (!editorState5.compareAndSet(current, ModelState.copy((ModelState) current, null, null, null, null, null, null, null, false, null, 2039)));
                        CoroutineUtil.launch(editorModel5.scope, null, new SessionTask(editorModel5, selectionId5, null, (byte) 3), 1);
                    }
                    return Unit.INSTANCE;
                case 6:
                    MutableStateFlow editorState6 = ((CounterViewModel) this.receiver).state;
                    // Masks 503 here and 511 in the next case differ only in bit 3, which 503
                    // leaves clear; both leave bit 9 clear.
                    do {
                        current = editorState6.getValue();
                    } while (!editorState6.compareAndSet(current, ModelState.copy((ModelState) current, null, null, null, null, null, null, null, true, null, 503)));
                    return Unit.INSTANCE;
                case 7:
                    MutableStateFlow editorState7 = ((CounterViewModel) this.receiver).state;
                    do {
                        current = editorState7.getValue();
                    } while (!editorState7.compareAndSet(current, ModelState.copy((ModelState) current, null, null, null, null, null, null, null, false, null, 511)));
                    return Unit.INSTANCE;
                case 8:
                    ((CounterViewModel) this.receiver).refresh();
                    return Unit.INSTANCE;
                case 16:
                    WorkoutSummaryViewModel workoutSummaryViewModel = (WorkoutSummaryViewModel) this.receiver;
                    MutableStateFlow selectedState = workoutSummaryViewModel.selectedSessionState;
                    SessionSelection sessionSelection = (SessionSelection) selectedState.getValue();
                    // The assignment inside the condition turns a selection that is already
                    // loading into null, so a save in progress is not started a second time.
                    if (sessionSelection != null && (sessionSelection = sessionSelection.loading ? null : sessionSelection) != null) {
                        // The current time comes from dispatcher.run() as a Number; format returns
                        // a message when the finish is before the start or later than that time,
                        // else null.
                        String formatted = TextFormatter.format(sessionSelection.source, ((Number) workoutSummaryViewModel.dispatcher.run()).longValue(), 1);
                        if (formatted != null) {
                            // Mask 3 keeps source and loading and sets the error, so the edit
                            // stays open, not loading, with its message.
                            selectedState.setValue(SessionSelection.copy(sessionSelection, null, formatted, 3));
                        } else {
                            // Mask 1 keeps the source, sets loading to true and clears any earlier
                            // error; the task launched next gets the selection as it was before
                            // this copy.
                            selectedState.setValue(SessionSelection.copy(sessionSelection, null, null, 1));
                            CoroutineUtil.launch(workoutSummaryViewModel.scope, null, new ViewModelTask(workoutSummaryViewModel, sessionSelection, null, (byte) 20), 3);
                        }
                    }
                    return Unit.INSTANCE;
                case 17:
                    MutableStateFlow selectedState2 = ((WorkoutSummaryViewModel) this.receiver).selectedSessionState;
                    SessionSelection sessionSelection2 = (SessionSelection) selectedState2.getValue();
                    // Dismissing waits out a running save: a selection that is loading stays,
                    // while null or an idle one becomes null.
                    if (sessionSelection2 == null || !sessionSelection2.loading) {
                        selectedState2.setValue(null);
                    }
                    return Unit.INSTANCE;
                case 18:
                    WorkoutSummaryViewModel workoutSummaryViewModel2 = (WorkoutSummaryViewModel) this.receiver;
                    MutableStateFlow detailState = workoutSummaryViewModel2.detailState;
                    DetailRequest detailRequest = (DetailRequest) detailState.getValue();
                    // The same guard as case 16 keeps a delete already loading from launching
                    // twice; mask 1 sets loading, then ViewModelTask kind 19 gets the request.
                    if (detailRequest != null && (detailRequest = detailRequest.loading ? null : detailRequest) != null) {
                        detailState.setValue(DetailRequest.copy(detailRequest, null, 1));
                        CoroutineUtil.launch(workoutSummaryViewModel2.scope, null, new ViewModelTask(workoutSummaryViewModel2, detailRequest, null, (byte) 19), 3);
                    }
                    return Unit.INSTANCE;
                case 19:
                    MutableStateFlow detailState2 = ((WorkoutSummaryViewModel) this.receiver).detailState;
                    DetailRequest detailRequest2 = (DetailRequest) detailState2.getValue();
                    if (detailRequest2 == null || !detailRequest2.loading) {
                        detailState2.setValue(null);
                    }
                    return Unit.INSTANCE;
                case 20:
                    ((WorkoutSummaryViewModel) this.receiver).resetState();
                    return Unit.INSTANCE;
                case 23:
                    ImportViewModel pipelineModel = (ImportViewModel) this.receiver;
                    MutableStateFlow uiState = pipelineModel.uiState;
                    PipelineUiState pipelineState = (PipelineUiState) uiState.getValue();
                    // Needs a source and a state neither busy nor done. Mask 10 is binary 01010,
                    // leaving bits 0, 2 and 4 clear; the true sits at position 4.
                    if (pipelineModel.source != null && !pipelineState.busy && !pipelineState.done) {
                        do {
                            current = uiState.getValue();
                        } while (!uiState.compareAndSet(current, PipelineUiState.copy((PipelineUiState) current, null, false, false, false, true, 10)));
                    }
                    return Unit.INSTANCE;
                case 24:
                    MutableStateFlow uiState2 = ((ImportViewModel) this.receiver).uiState;
                    // Mask 15 is binary 01111, so bit 4 is the only one of the five left clear.
                    do {
                        current = uiState2.getValue();
                    } while (!uiState2.compareAndSet(current, PipelineUiState.copy((PipelineUiState) current, null, false, false, false, false, 15)));
                    return Unit.INSTANCE;
                case 25:
                    ImportViewModel pipelineModel3 = (ImportViewModel) this.receiver;
                    MutableStateFlow uiState3 = pipelineModel3.uiState;
                    PipelineSource source = pipelineModel3.source;
                    // Needs a source and a state that is not busy and is ready. Mask 13 is binary
                    // 01101, leaving bits 1 and 4 clear, with the true at position 1; the source
                    // read before the update goes to ViewModelTask kind 24.
                    if (source != null && !((PipelineUiState) uiState3.getValue()).busy && ((PipelineUiState) uiState3.getValue()).ready) {
                        do {
                            current = uiState3.getValue();
                        } while (!uiState3.compareAndSet(current, PipelineUiState.copy((PipelineUiState) current, null, true, false, false, false, 13)));
                        CoroutineUtil.launch(pipelineModel3.scope, null, new ViewModelTask(pipelineModel3, source, null, (byte) 24), 1);
                    }
                    return Unit.INSTANCE;
                case 26:
                    ImportViewModel pipelineModel4 = (ImportViewModel) this.receiver;
                    MutableStateFlow uiState4 = pipelineModel4.uiState;
                    if (!((PipelineUiState) uiState4.getValue()).busy) {
                        PipelineObject pipelineObject = pipelineModel4.pipeline;
                        if (pipelineObject != null) {
                            // The pending name is taken and cleared before the launch, so
                            // PipelineTask kind 8 receives it once and a later call passes null
                            // until a name is set again.
                            String str = pipelineModel4.pendingName;
                            pipelineModel4.pendingName = null;
                            // Mask 16 is binary 10000, leaving bits 0 to 3 clear; the true is at
                            // position 1.
                            do {
                                current = uiState4.getValue();
                            } while (!uiState4.compareAndSet(current, PipelineUiState.copy((PipelineUiState) current, null, true, false, false, false, 16)));
                            CoroutineUtil.launch(pipelineModel4.scope, null, new PipelineTask(pipelineModel4, pipelineObject, str, null, (byte) 8), 1);
                        }
                    }
                    return Unit.INSTANCE;
                default:
                    // Any kind without its own case lands here and returns Unit: it drops the
                    // pending name and applies mask 23, binary 10111, with bit 3 clear.
                    ImportViewModel pipelineModel5 = (ImportViewModel) this.receiver;
                    pipelineModel5.pendingName = null;
                    MutableStateFlow uiState5 = pipelineModel5.uiState;
                    do {
                        current = uiState5.getValue();
                    } while (!uiState5.compareAndSet(current, PipelineUiState.copy((PipelineUiState) current, null, false, false, false, false, 23)));
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            // Any Throwable from a branch, checked or not, leaves as itself; the throw keyword
            // only satisfies the compiler, since sneakyThrow never returns normally.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from close()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and thrown propagates without
        // wrapping.
        throw (T) thrown;
    }
}
