/*
 * Listener where only onClose is required; the other callbacks default to no-ops and getFlags to
 * zero.
 */
package unnamed;

public interface EventListener
{

    default void onEvent(ListenerEvent event)
    {
    }

    default int getFlags()
    {
        return 0;
    }

    void onClose();
    default void onUpdate(int flags, long data) { }
}
