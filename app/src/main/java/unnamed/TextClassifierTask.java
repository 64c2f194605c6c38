/*
 * Runs one action, chosen by kind, as a no-argument callback. Kind 1 opens the DocumentPicker held
 * in target, filtered to the application/json MIME type, and returns Unit. Every other kind throws
 * IllegalArgumentException.
 */
package unnamed;

import android.graphics.Shader;

import kotlin.Unit;

public final class TextClassifierTask implements NoArgCallback {
    public final byte kind;
    public final Object target;

    public TextClassifierTask(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object run() {
        try {
            Shader shader = null;
            switch (this.kind) {
                case 1:
                    ((DocumentPicker) this.target).launch(new String[]{"application/json"});
                    return Unit.INSTANCE;
            }
            throw new IllegalArgumentException("Unknown kind " + kind);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from send()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable escapes unwrapped.
        throw (T) thrown;
    }
}
