package unnamed;

/** Runs after a set is added from the minutes, seconds and distance form. */
public interface DoneCallback {
    void done();
}
