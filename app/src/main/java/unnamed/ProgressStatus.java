package unnamed;

/** Whether finishing the active workout is running, and whether it has finished. */
public final class ProgressStatus {
    public final boolean running;
    public final boolean finished;

    public ProgressStatus(boolean running, boolean finished) {
        this.running = running;
        this.finished = finished;
    }

    /** The status of a finish that has started: running, not yet finished. */
    public ProgressStatus(Object ignored, int mask) {
        this(true, false);
    }
}
