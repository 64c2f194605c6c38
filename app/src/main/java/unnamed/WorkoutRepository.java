package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.CoroutineScope;

/** The active-workout view model under the name ActionDispatcher2 reads: its state and scope. */
public abstract class WorkoutRepository extends ViewModel implements ViewRef {
    public StateFlowRef state;
    public CoroutineScope scope;
}
