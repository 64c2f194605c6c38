/*
 * Holds a screen's state in a MutableStateFlow exposed read-only as uiStateFlow, plus a Compose
 * clock value, and runs all its work on the ViewModel's coroutine scope. Construction launches two
 * StartupJob coroutines (kinds 0 and 1), and refresh launches a third kind. resetState rewrites
 * the shared state atomically. setEnabled replaces whatever clock job is running.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class CounterViewModel extends ViewModel implements ViewRef {
    public final SummaryLoader owner;
    public final Function0 store;
    public final CoroutineScope viewModelScope;
    public final MutableStateFlow<ModelState> uiState;
    public final StateFlow<ModelState> uiStateFlow;
    /** The current time, published once a second while the clock runs (TaskContinuation kind 0). */
    public final MutableState<Long> now = SnapshotStateKt.mutableStateOf(System.currentTimeMillis(), SnapshotStateKt.structuralEqualityPolicy());
    /** The running clock, started by setEnabled(true) (the screen starts it while it shows). */
    private Job clock;
    public MutableStateFlow state;
    public CoroutineScope scope;

    public CounterViewModel(SummaryLoader summaryLoader) {
        super();
        DefaultAction defaultAction = new DefaultAction((byte) 9);
        // Throws NullPointerException if summaryLoader is null, before any field is assigned.
        summaryLoader.getClass();
        this.owner = summaryLoader;
        this.store = defaultAction;
        this.viewModelScope = ViewModelKt.getViewModelScope(this);
        this.uiState = StateFlowKt.MutableStateFlow(new ModelState(null, 1023));
        this.uiStateFlow = FlowKt.asStateFlow(this.uiState);
        // state and scope are public, reassignable aliases of the same flow and scope, so writes
        // through state reach uiStateFlow collectors until someone reassigns the field.
        this.state = this.uiState;
        this.scope = this.viewModelScope;
        // Both jobs start as soon as the ViewModel is built and end when viewModelScope is
        // cancelled with the ViewModel.
        CoroutineUtil.launch(this.viewModelScope, null, new StartupJob(this, null, (byte) 0), 1);
        CoroutineUtil.launch(this.viewModelScope, null, new StartupJob(this, null, (byte) 1), 1);
    }

    public final void resetState() {
        MutableStateFlow stateFlowRef;
        Object value;
        // Retries until compareAndSet succeeds, so an update made by another thread between
        // getValue and compareAndSet is not lost; each attempt copies the latest value with its
        // boolean argument set to false.
        do {
            stateFlowRef = this.uiState;
            value = stateFlowRef.getValue();
        } while (!stateFlowRef.compareAndSet(value, ModelState.copy((ModelState) value, null, null, null, null, null, null, false, null, 1007)));
    }

    /** Runs the workout clock (true) or stops it (false). */
    public final void setEnabled(boolean enabled) {
        // Cancelling first keeps at most one clock job, so calling setEnabled(true) twice restarts
        // the clock rather than running two.
        if (clock != null) {
            clock.cancel(null);
            clock = null;
        }
        if (enabled) {
            clock = CoroutineUtil.launch(viewModelScope, null, new TaskContinuation((byte) 0, null, now), 1);
        }
    }

    /** Loads the active workout again. */
    public final void refresh() {
        CoroutineUtil.launch(viewModelScope, null, new StartupJob(this, null, (byte) 2), 1);
    }
}
