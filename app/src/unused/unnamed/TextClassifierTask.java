/*
 * Runs one of several small actions chosen by kind. Each branch casts the shared target to the
 * type it needs and returns its result: a computed layout value, a cached shader, a held value or
 * a node value. Other branches perform an effect and return UnitValue.INSTANCE or Boolean.TRUE:
 * flushing pending observer callbacks, sending an action's PendingIntent, refreshing a text node,
 * or flipping a toggle. Any throwable leaves run() unchanged through sneakyThrow.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.app.RemoteAction;
import android.graphics.Shader;
import android.os.Build;
import android.util.Log;

public final class TextClassifierTask implements NoArgCallback {
    /**
     * Picks the branch of run(); 0 and 2 through 7 have cases, and every other value, 1 included,
     * toggles a ToggleNode. The target must match the type that branch casts to, or the cast
     * throws ClassCastException.
     */
    public final byte kind;
    public final Object target;

    @Override
    public final Object run() {
        try {
            Shader shader = null;
            switch (this.kind) {
                case 0:
                    ShapeNode shapeNode = (ShapeNode) this.target;
                    return LayoutHelpers.compute(shapeNode, shapeNode.size);
                case 2:
                    BrushPainter painter = (BrushPainter) this.target;
                    ObservableState sizeState = painter.sizeState;
                    // The shader stays null unless the packed size differs from this constant and
                    // PackedSize.isEmpty reports false; only then is the cache's shader returned.
                    if (((PackedSize) sizeState.getValue()).packed != 9205357640488583168L && !PackedSize.isEmpty(((PackedSize) sizeState.getValue()).packed)) {
                        ShaderCache cache = painter.brushCache;
                        long size = ((PackedSize) sizeState.getValue()).packed;
                        shader = cache.shader;
                    }
                    return shader;
                case 3:
                    ValueHolder valueHolder = (ValueHolder) this.target;
                    return valueHolder.value;
                case 4:
                    SnapshotObserver observer = (SnapshotObserver) this.target;
                    // The lock and the notifying flag keep delivery to one pass at a time: a
                    // nested call that finds notifying set skips delivery, and the pass repeats
                    // for as long as hasPending() returns true.
                    do {
                        synchronized (observer.lock) {
                            if (!observer.notifying) {
                                observer.notifying = true;
                                try {
                                    ObjectVector entries = observer.observers;
                                    Object[] content = entries.content;
                                    int count = entries.size;
                                    for (int index = 0; index < count; index++) {
                                        ObserverEntry entry = (ObserverEntry) content[index];
                                        NodeSet pending = entry.pending;
                                        OneArgCallback onChanged = entry.onChanged;
                                        Object[] elements = pending.elements;
                                        long[] metadata = pending.metadata;
                                        // Metadata packs one byte per slot, eight per long, and an
                                        // element sits at index group*8 plus slot; with a
                                        // three-long array lastGroup is 1, so groups 0 and 1 are
                                        // scanned.
                                        int lastGroup = metadata.length - 2;
                                        if (lastGroup >= 0) {
                                            int group = 0;
                                            while (true) {
                                                long word = metadata[group];
                                                // A group is skipped when every byte has its high
                                                // bit set and low bit clear; otherwise each byte
                                                // below 128 marks an element handed to onChanged.
                                                if ((((~word) << 7) & word & (-9187201950435737472L)) != (-9187201950435737472L)) {
                                                    // Gives 8 for groups before lastGroup and 7 for
                                                    // lastGroup: with lastGroup 1, group 0 yields ~(-1)
                                                    // >>> 31 = 0, and group 1 yields ~0 >>> 31 = 1.
                                                    int slots = 8 - ((~(group - lastGroup)) >>> 31);
                                                    for (int slot = 0; slot < slots; slot++) {
                                                        if ((255 & word) < 128) {
                                                            onChanged.invoke(elements[(group << 3) + slot]);
                                                        }
                                                        word >>= 8;
                                                    }
                                                    if (slots != 8) {
                                                        break;
                                                    }
                                                }
                                                if (group == lastGroup) {
                                                    break;
                                                }
                                                group++;
                                            }
                                        }
                                        pending.clear();
                                    }
                                } finally {
                                    // Reset in finally so a throwing callback does not leave later
                                    // calls skipping delivery.
                                    observer.notifying = false;
                                }
                            }
                        }
                    } while (observer.hasPending());
                    return UnitValue.INSTANCE;
                case 5:
                    final PendingIntent actionIntent = ((RemoteAction) this.target).getActionIntent();
                    // From API 34 the intent carries an ActivityOptions bundle passed through
                    // ActivityOptionsApi34.allowBackgroundStart, and a CanceledException is only
                    // logged; below 34 it propagates via sneakyThrow.
                    if (Build.VERSION.SDK_INT >= 34) {
                        try {
                            actionIntent.send(ActivityOptionsApi34.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle());
                        } catch (PendingIntent.CanceledException e) {
                            Log.e("TextClassification", "error sending pendingIntent: " + actionIntent + " error: " + e);
                        }
                    } else {
                        actionIntent.send();
                    }
                    return UnitValue.INSTANCE;
                case 6:
                    UiNode valueNode = (ValueNode) this.target;
                    return valueNode.attached ? NodeUtils.readValue(valueNode) : EmptyValues.EMPTY;
                case 7:
                    TextNode textNode = (TextNode) this.target;
                    // The replacement is dropped first, so invalidation, remeasure and redraw all
                    // see the node without it.
                    textNode.replacement = null;
                    ComposeUtils.invalidateNode(textNode);
                    NodeUtils.remeasure(textNode);
                    UiHelpers.redraw(textNode);
                    return Boolean.TRUE;
                default:
                    ToggleNode toggleNode = (ToggleNode) this.target;
                    toggleNode.checkedState.setValue(!toggleNode.checked);
                    return UnitValue.INSTANCE;
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this throw only lets the method end without a return
            // value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as from send()) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
