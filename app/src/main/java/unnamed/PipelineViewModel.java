package unnamed;

/** The backup view model under the name ViewModelActionRunner reads (every one is an ImportViewModel). */
public abstract class PipelineViewModel extends Selection {
    public StateFlowRef<SelectionState> uiState;
    public PipelineSource source;
    public PipelineObject pipeline;
}
