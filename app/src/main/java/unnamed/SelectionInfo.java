package unnamed;

/** A running workout as ViewModelActionRunner reads it: its id (every SessionData is one). */
public abstract class SelectionInfo {
    public final long id;

    protected SelectionInfo(long id) {
        this.id = id;
    }
}
