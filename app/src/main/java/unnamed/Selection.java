package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CoroutineScope;

/** The backup view model under the name ActionRunner2 reads (every one is an ImportViewModel). */
public abstract class Selection extends ViewModel {
    public SelectionTarget target;
    /** A full backup awaiting confirmation. */
    public String pendingName;
    public StateFlowRef<SelectionState> state;
    public CoroutineScope scope;
}
