package unnamed;

/** The active-workout view model under the name ViewModelActionRunner reads (CounterViewModel). */
public abstract class EditorModel extends WorkoutRepository {
    /** Runs the workout clock (true) or stops it (false). */
    public abstract void setEnabled(boolean enabled);

    /** Loads the active workout again. */
    public abstract void refresh();
}
