/*
 * Holds two handles, and runBoth invokes onStart and then onStop; if onStart throws, onStop is not
 * invoked.
 */
package unnamed;

public final class ActionPair {
    public final ActionHandle onStart;
    public final ActionHandle onStop;

    public ActionPair(ActionHandle onStart, ActionHandle onStop) {
        this.onStart = onStart;
        this.onStop = onStop;
    }

    public final void runBoth() {
        this.onStart.invoke();
        this.onStop.invoke();
    }
}
