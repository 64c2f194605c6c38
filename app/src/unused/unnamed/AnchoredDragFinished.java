/*
 * A NamedAction with the fixed name "Anchored drag finished" and byte 0.
 */
package unnamed;

public final class AnchoredDragFinished
extends NamedAction {
    public AnchoredDragFinished() {
        super("Anchored drag finished", (byte)0);
    }
}
