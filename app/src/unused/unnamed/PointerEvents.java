/*
 * Decides whether a pointer input event counts as mouse or touchpad input. Changes of type 2 are
 * skipped, and the first change of any other type settles the answer through the native event's
 * source.
 */
package unnamed;

import android.view.InputEvent;

import java.util.List;

public abstract class PointerEvents {
    public static final PointerSpec defaultSpec = PointerSpecs.DEFAULT;

    public static final boolean isPointerInput(PointerInputEvent pointerInputEvent) {
        List list = pointerInputEvent.events;
        int size = list.size();
        int i = 0;
        while (i < size) {
            // If the list is empty, or every change has type 2, the loop ends and the method
            // returns true.
            if (((PointerEventChange) list.get(i)).type == 2) {
                i++;
                continue;
            }
            // 8194 is the mouse source, 1048584 the touchpad source
            InputEvent nativeEvent = pointerInputEvent.nativeEvent();
            // A null native event fails both source checks and the method returns false.
            if (nativeEvent == null || !nativeEvent.isFromSource(8194)) {
                InputEvent nativeEvent1 = pointerInputEvent.nativeEvent();
                if (nativeEvent1 == null || !nativeEvent1.isFromSource(1048584)) {
                    return false;
                }
            }
            break;
        }
        return true;
    }
}
