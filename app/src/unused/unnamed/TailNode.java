/*
 * Node that records whether it is attached, setting attached in onAttach and clearing it in
 * onDetach; it prints as <tail>.
 */
package unnamed;

public final class TailNode extends CoroutineTarget {
    public boolean attached;

    @Override
    public final void onAttach() {
        this.attached = true;
    }

    @Override
    public final void onDetach() {
        this.attached = false;
    }

    public final String toString() {
        return "<tail>";
    }
}
