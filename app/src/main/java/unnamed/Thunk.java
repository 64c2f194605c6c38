package unnamed;

/** A function of no arguments under the name BackgroundTask implements. */
public interface Thunk extends NoArgCallback {
}
