/*
 * Canvas subclass whose isHardwareAccelerated always returns true.
 */
package unnamed;

import android.graphics.Canvas;

public final class HardwareAcceleratedCanvas extends Canvas {
    @Override
    public final boolean isHardwareAccelerated() {
        return true;
    }
}
