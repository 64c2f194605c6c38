/*
 * Runnable that hands a stored code and payload to its owner's listener when run.
 */
package unnamed;

import java.io.Serializable;

public final class DelayedCallback implements Runnable {
    public final byte code;
    public final CallbackOwner owner;
    public final Serializable payload;

    public DelayedCallback(CallbackOwner owner, int code, Serializable payload) {
        this.owner = owner;
        // The int is narrowed to a byte, keeping only its low 8 bits, so 300 becomes 44.
        this.code = (byte) code;
        this.payload = payload;
    }

    @Override
    public void run() {
        Serializable payload = this.payload;
        this.owner.listener.handle(this.code, payload);
    }
}
