/*
 * Runs a no-argument UI callback on the receiver held by AbstractActionBase, choosing the branch
 * by the state byte. Kinds 0 to 6 act on a CounterViewModel's uiState, either replacing it with an
 * updated copy through a compare-and-set loop or launching a coroutine task with data read from
 * it. Kind 14 clears a WorkoutSummaryViewModel's selection, and kind 17 and every other value act
 * on an ImportViewModel. Any throwable from a branch leaves invoke unchanged through sneakyThrow.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.MutableStateFlow;


/**
 * Serves callbacks that take no argument; equality comes from AbstractActionBase and so ignores
 * the state byte.
 */
public final class ActionRunner2 extends AbstractActionBase implements Function0<Object> {
    /**
     * The branch selector for invoke; any value outside the listed cases takes the default branch,
     * whose receiver must then be an ImportViewModel.
     */
    public final byte state;

    public ActionRunner2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte state) {
        super(arity, receiver, owner, name, signature, flags);
        this.state = state;
    }

    @Override
    public final Object invoke() {
        try {
            // Holds the same object as receiver, as set by the base constructor.
            Object target = this.target;
            Unit unit = Unit.INSTANCE;
            switch (this.state) {
                case 0: {
                    CounterViewModel counterViewModel = (CounterViewModel) target;
                    ConfigRef configRef = ((ModelState) counterViewModel.uiState.getValue()).config;
                    // Does nothing while the state holds no config; the task gets the ConfigRef
                    // read at call time, not one set later.
                    if (configRef != null) {
                        CoroutineUtil.launch(counterViewModel.viewModelScope, null, new ViewModelTask(counterViewModel, configRef, null, (byte) 1), 1);
                    }
                    return unit;
                }
                case 1: {
                    MutableStateFlow stateFlowRef = ((CounterViewModel) target).uiState;
                    Object value;
                    // Retries with a fresh copy until no other writer has changed the flow between
                    // getValue and compareAndSet.
                    do {
                        value = stateFlowRef.getValue();
                    } while (!stateFlowRef.compareAndSet(value, ModelState.copy$default((ModelState) value, null, null, null, null, null, null, false, null, 1015)));
                    return unit;
                }
                case 2: {
                    CounterViewModel counterViewModel2 = (CounterViewModel) target;
                    MutableStateFlow stateFlowRef2 = counterViewModel2.uiState;
                    SessionData sessionData = ((ModelState) stateFlowRef2.getValue()).session;
                    // Kinds 2 and 3 need a session: without one the state is left as it is and no
                    // task runs; the two kinds differ only in SessionTask variant 4 versus 3.
                    if (sessionData != null) {
                        long id = sessionData.id;
                        Object value;
                        do {
                            value = stateFlowRef2.getValue();
                        } while (!stateFlowRef2.compareAndSet(value, ModelState.copy$default((ModelState) value, null, null, null, null, null, null, false, null, 1019)));
                        // The id was read before the loop, so the task targets the session that
                        // was active when the callback fired.
                        CoroutineUtil.launch(counterViewModel2.viewModelScope, null, new SessionTask(counterViewModel2, id, null, (byte) 4), 1);
                    }
                    return unit;
                }
                case 3: {
                    CounterViewModel counterViewModel3 = (CounterViewModel) target;
                    MutableStateFlow stateFlowRef4 = counterViewModel3.uiState;
                    SessionData sessionData2 = ((ModelState) stateFlowRef4.getValue()).session;
                    if (sessionData2 != null) {
                        long id = sessionData2.id;
                        Object value;
                        do {
                            value = stateFlowRef4.getValue();
                        } while (!stateFlowRef4.compareAndSet(value, ModelState.copy$default((ModelState) value, null, null, null, null, null, null, false, null, 1019)));
                        CoroutineUtil.launch(counterViewModel3.viewModelScope, null, new SessionTask(counterViewModel3, id, null, (byte) 3), 1);
                    }
                    return unit;
                }
                case 4: {
                    MutableStateFlow stateFlowRef6 = ((CounterViewModel) target).uiState;
                    Object value;
                    // Kind 4 passes true for the copy's boolean argument, where kinds 1, 2, 3 and
                    // 5 pass false.
                    do {
                        value = stateFlowRef6.getValue();
                    } while (!stateFlowRef6.compareAndSet(value, ModelState.copy$default((ModelState) value, null, null, null, null, null, null, true, null, 251)));
                    return unit;
                }
                case 5: {
                    MutableStateFlow stateFlowRef7 = ((CounterViewModel) target).uiState;
                    Object value;
                    do {
                        value = stateFlowRef7.getValue();
                    } while (!stateFlowRef7.compareAndSet(value, ModelState.copy$default((ModelState) value, null, null, null, null, null, null, false, null, 255)));
                    return unit;
                }
                case 6:
                    ((CounterViewModel) target).resetState();
                    return unit;
                case 14: {
                    WorkoutSummaryViewModel workoutSummaryViewModel = (WorkoutSummaryViewModel) target;
                    // Clears the stored id before publishing the state copy, the reverse of how
                    // ActionDispatcher2 kind 12 sets it.
                    workoutSummaryViewModel.selectedId = null;
                    MutableStateFlow summaryFlow = workoutSummaryViewModel.state;
                    summaryFlow.setValue(SummaryState.copy$default((SummaryState) summaryFlow.getValue(), null, null, 447));
                    return unit;
                }
                case 17: {
                    ImportViewModel selection = (ImportViewModel) target;
                    SelectionTarget selectionTarget = selection.target;
                    if (selectionTarget != null) {
                        // The pending name is taken and cleared before the state update and the
                        // launch, so a second call cannot reuse it; when target is null nothing
                        // changes and the pending name is kept.
                        String pendingName = selection.pendingName;
                        selection.pendingName = null;
                        MutableStateFlow selectionFlow = selection.state;
                        Object value;
                        // The new SelectionState is built without reading the old one; the
                        // getClass call only rejects a null current value before the write.
                        do {
                            value = selectionFlow.getValue();
                            ((SelectionState) value).getClass();
                        } while (!selectionFlow.compareAndSet(value, new SelectionState(null, true, false, false)));
                        // SelectionTask variant 10 gets the target and the name taken above, which
                        // may be null.
                        CoroutineUtil.launch(selection.scope, null, new SelectionTask(selection, selectionTarget, pendingName, null, (byte) 10), 1);
                    }
                    return unit;
                }
                default: {
                    ImportViewModel selection = (ImportViewModel) target;
                    // Every unlisted state value lands here: it drops the pending name and
                    // publishes a copy of the selection state.
                    selection.pendingName = null;
                    MutableStateFlow selectionFlow = selection.state;
                    Object value;
                    do {
                        value = selectionFlow.getValue();
                    } while (!selectionFlow.compareAndSet(value, SelectionState.copy$default((SelectionState) value, null, false, false, false, 7)));
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            // Rethrows whatever a branch threw without wrapping it, so callers see the original
            // exception type.
            throw sneakyThrow(throwable);
        }
    }

    // rethrows checked exceptions (such as from close()) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so it never fails and the original throwable is
        // thrown; the declared return type only lets the caller write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
