/*
 * Loads the configured emoji loader inside a system trace section named for the initializer. The
 * section is ended whether load returns or throws, and nothing is loaded when no loader is
 * configured.
 */
package unnamed;

import android.os.Trace;

public final class EmojiInitializerRunner implements Runnable {
    @Override
    public final void run() {
        try {
            int i = TraceFlags.level;
            Trace.beginSection("EmojiCompat.EmojiCompatInitializer.run");
            if (EmojiLoader.isConfigured()) {
                EmojiLoader.get().load();
            }
        } catch (Throwable th) {
            int i2 = TraceFlags.level;
            Trace.endSection();
            throw th;
        }
        Trace.endSection();
    }
}
