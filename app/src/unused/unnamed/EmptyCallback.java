/*
 * Holds one shared CallbackBase instance that adds no members.
 */
package unnamed;

public final class EmptyCallback extends CallbackBase {
    public static final EmptyCallback INSTANCE = new EmptyCallback();
}
