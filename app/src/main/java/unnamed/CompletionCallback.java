package unnamed;

/** Runs after a set is added from the reps and weight form. */
public interface CompletionCallback {
    void run();
}
