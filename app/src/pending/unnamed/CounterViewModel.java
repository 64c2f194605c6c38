package unnamed;

public final class CounterViewModel extends ViewModelBase {
    public final SummaryLoader owner;
    public final ActionRef store;
    public final ay viewModelScope;
    public final StateFlowRef uiState;
    public final ReadOnlyState uiStateFlow;

    public CounterViewModel(SummaryLoader summaryLoader) {
        super();
        DefaultAction defaultAction = new DefaultAction((byte) 9);
        summaryLoader.getClass();
        this.owner = summaryLoader;
        this.store = defaultAction;
        this.viewModelScope = Factories.scopeOf(this);
        this.uiState = Factories.stateOf(new ModelState(null, 1023));
        this.uiStateFlow = FlowUtil.readOnly(this.uiState);
        // Two startup jobs, kinds 0 and 1, are launched on the scope during construction.
        CoroutineUtil.launch(this.viewModelScope, null, new StartupJob(this, null, (byte) 0), 1);
        CoroutineUtil.launch(this.viewModelScope, null, new StartupJob(this, null, (byte) 1), 1);
    }

    public final void resetState() {
        StateFlowRef stateFlowRef;
        Object value;
        // Retries until compareAndSet succeeds, so an update made between the read and the write
        // is not overwritten.
        do {
            stateFlowRef = this.uiState;
            value = stateFlowRef.getValue();
        } while (!stateFlowRef.compareAndSet(value, ModelState.copy((ModelState) value, null, null, null, null, null, null, false, null, 1007)));
    }
}
