/*
 * Holds two untyped operands and a kind byte; run casts the operands to the types that kind needs
 * and performs one small step. Depending on the kind, that step computes a shape outline, syncs
 * editor state, searches the composition slot table for an object, resolves alternative JSON
 * names, trims a navigation back stack, replays state reads, or fires a text-classification
 * intent. The constructor here sets kind 17, so first must be a BackStack and second a StackEntry;
 * every other kind relies on its operands matching its casts the same way. Branches return Unit,
 * Boolean.TRUE or a computed value.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class BackgroundTask implements Thunk {
    public final byte kind;
    public final Object first;
    public final Object second;

    /**
     * Stores the back stack as the first operand and the entry as the second, for the kind-17
     * trim.
     */
    public BackgroundTask(BackStack backStack, StackEntry entry, boolean z) {
        this.kind = (byte) 17;
        this.first = backStack;
        this.second = entry;
    }

    @Override
    public final Object run() {
        switch (this.kind) {
            case 2: {
                ShapeNode node = (ShapeNode) this.first;
                DrawScopeImpl drawScope = (DrawScopeImpl) this.second;
                // The outline is rebuilt from the current canvas size and layout direction, with
                // the draw scope itself passed as the density argument.
                node.outline = node.shape.createOutline(drawScope.canvasScope.size(), drawScope.getLayoutDirection(), drawScope);
                return Unit.INSTANCE;
            }
            case 3: {
                EditorValue value = (EditorValue) this.first;
                MutableValue state = (MutableValue) this.second;
                // The state is replaced only when the selection or the composition differs from
                // the stored value; the same ranges with different text leave the state as it is.
                if (!TextRanges.sameRange(value.selection, ((EditorValue) state.getValue()).selection) || !Objects2.areEqual(value.composition, ((EditorValue) state.getValue()).composition)) {
                    state.setValue(value);
                }
                return Unit.INSTANCE;
            }
            case 4:
                // Launches the sheet job and returns TRUE without waiting for its outcome.
                Coroutines.launch((TaskScope) this.first, null, new SheetJob((SheetHandle) this.second, null, (byte) 0), 3);
                return Boolean.TRUE;
            case 5: {
                CompositionInfo info = (CompositionInfo) this.first;
                Object target = this.second;
                ComposerState composer = info.composer;
                SlotStore slotStore = composer.slotStore;
                // The reader is closed in finally, so a failing search still releases it before a
                // second reader collects traces.
                SlotReader reader = slotStore.openReader();
                GroupPosition position = null;
                int group = 0;
                // find the first group whose node or one of its slots holds the target
                try {
                    int nextGroup;
                    search:
                    for (; group < slotStore.groupsSize; group = nextGroup) {
                        if (reader.isNode(group)) {
                            Object node = reader.node(group);
                            // Matching is by identity: a node matches if it is the target or wraps
                            // it, so an equal but distinct object does not match.
                            if (node == target || (node instanceof WrappedValue ? ((WrappedValue) node).value : null) == target) {
                                position = new GroupPosition(group, null);
                                break search;
                            }
                        }
                        int[] groups = reader.groups;
                        int dataStart = SlotMath.dataAnchor(groups, group);
                        nextGroup = group + 1;
                        // The slot count is the next group's data anchor, the last of its five
                        // ints, minus this group's start; the last group runs to slotsSize. For
                        // example, a start of 12 and a next anchor of 15 give slots 0 to 2.
                        int slotCount = (nextGroup < reader.groupsSize ? groups[nextGroup * 5 + 4] : reader.slotsSize) - dataStart;
                        for (int slot = 0; slot < slotCount; slot++) {
                            Object slotValue = reader.slotAt(group, slot);
                            if (slotValue == target || (slotValue instanceof WrappedValue ? ((WrappedValue) slotValue).value : null) == target) {
                                position = new GroupPosition(group, slot);
                                break search;
                            }
                        }
                    }
                } finally {
                    reader.close();
                }
                List traces;
                // A match yields the traces collected from its group and slot, followed by the
                // composer's current trace; no match gives an empty list.
                if (position != null) {
                    SlotReader traceReader = slotStore.openReader();
                    ArrayList collected;
                    try {
                        collected = SourceTraces.collect(traceReader, position.group, position.slot);
                    } finally {
                        traceReader.close();
                    }
                    traces = Lists2.plus(collected, composer.currentTrace());
                } else {
                    traces = EmptyItems.INSTANCE;
                }
                return new TraceResult(traces, composer.traceMode);
            }
            case 8:
                // The layout input comes from the nested thunk, is mapped to a position, and is
                // returned packed.
                return new PackedOffset(Offsets.pack(((PositionMapper) this.first).map((LayoutInput) ((Thunk) this.second).run())));
            case 10:
                ((EntryNavigator) this.first).pop((StackEntry) this.second, false);
                return Unit.INSTANCE;
            case 14: {
                SerialDescriptor serialDescriptor = (SerialDescriptor) this.first;
                JsonFormat jsonFormat = (JsonFormat) this.second;
                Map namesMap = new LinkedHashMap();
                JsonNamesSupport.resolveNaming(jsonFormat, serialDescriptor);
                int elementCount = serialDescriptor.getElementsCount();
                for (int i = 0; i < elementCount; i++) {
                    Iterable annotations = serialDescriptor.getElementAnnotations(i);
                    ArrayList jsonNamesList = new ArrayList();
                    for (Object annotation : annotations) {
                        if (annotation instanceof JsonNames) {
                            jsonNamesList.add(annotation);
                        }
                    }
                    // Only an element with exactly one JsonNames annotation is used; an element
                    // with none or with several contributes no alternate names.
                    JsonNames jsonNames = (JsonNames) (jsonNamesList.size() == 1 ? jsonNamesList.get(0) : null);
                    if (jsonNames != null) {
                        String[] names = jsonNames.names();
                        if (names != null) {
                            for (String suggestedName : names) {
                                String entity = Objects2.areEqual(serialDescriptor.getKind(), ElementKinds.ENUM) ? "enum value" : "property";
                                // Names must be unique across all elements. With element 0 naming
                                // a and b and element 1 naming b, the second b throws, naming
                                // element 1 and element 0. The same name listed twice on one
                                // element also throws.
                                if (namesMap.containsKey(suggestedName)) {
                                    throw new JsonException("The suggested name '" + suggestedName + "' for " + entity + " " + serialDescriptor.getElementName(i) + " is already one of the names for " + entity + " " + serialDescriptor.getElementName(((Number) Maps2.getValue(suggestedName, namesMap)).intValue()) + " in " + serialDescriptor);
                                }
                                namesMap.put(suggestedName, i);
                            }
                        }
                    }
                }
                // Returns the shared empty map instead of the new LinkedHashMap when no names were
                // found.
                return namesMap.isEmpty() ? EmptyEntries.INSTANCE : namesMap;
            }
            case 15:
                // The match is built with no arguments, using the shared empty map.
                return new RouteMatch((RoutePattern) this.first, EmptyEntries.INSTANCE, (RouteOptions) this.second);
            case 16: {
                BottomSheetState sheetState = (BottomSheetState) this.first;
                TaskScope scope = (TaskScope) this.second;
                // The partial-expand job is launched only if the anchors include
                // PartiallyExpanded; TRUE is returned either way.
                if ((Boolean) sheetState.draggable.anchors.hasAnchorFor(SheetPosition.PartiallyExpanded)) {
                    Coroutines.launch(scope, null, new SheetTask(sheetState, null, (byte) 7), 3);
                }
                return Boolean.TRUE;
            }
            case 17: {
                BackStack backStack = (BackStack) this.first;
                StackEntry entry = (StackEntry) this.second;
                // A null entry fails here, before the lock is taken.
                entry.getClass();
                synchronized (backStack.lock) {
                    StateCell entries = backStack.entries;
                    // The entries are read and the trimmed list written back under backStack.lock,
                    // so other code holding the same lock sees either the old list or the trimmed
                    // one.
                    Iterable current = (Iterable) entries.getValue();
                    ArrayList kept = new ArrayList();
                    // keep the entries that come before the given one
                    for (Object item : current) {
                        if (Objects2.areEqual((StackEntry) item, entry)) {
                            // The first equal entry and everything after it are dropped; if no
                            // entry is equal, every entry is kept.
                            break;
                        }
                        kept.add(item);
                    }
                    entries.update(null, kept);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                MultiHolder holder = (MultiHolder) this.first;
                Releasable releasable = (Releasable) this.second;
                // The releasable is released only if the count reads zero when this runs; any
                // other count leaves it held.
                if (((RefCount) holder.counter).get() == 0) {
                    releasable.release();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                ScatterStore store = (ScatterStore) this.first;
                ScopeOwner owner = (ScopeOwner) this.second;
                Object[] elements = store.elements;
                long[] metadata = store.metadata;
                int lastIndex = metadata.length - 2;
                if (lastIndex >= 0) {
                    int index = 0;
                    while (true) {
                        long word = metadata[index];
                        // each metadata byte below 0x80 marks an occupied slot
                        if ((((~word) << 7) & word & (-9187201950435737472L)) != -9187201950435737472L) {
                            // count is 8 for each word before the last and 7 for the last: an
                            // index below lastIndex shifts out a 0 sign bit, and an equal index
                            // shifts out a 1.
                            int count = 8 - ((~(index - lastIndex)) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                if ((255 & word) < 128) {
                                    // Each element is reported to the owner as a read; its index
                                    // is word index times eight plus byte position.
                                    owner.recordRead(elements[(index << 3) + slot]);
                                }
                                word >>= 8;
                            }
                            if (count != 8) {
                                break;
                            }
                        }
                        if (index == lastIndex) {
                            break;
                        }
                        index++;
                    }
                }
                return Unit.INSTANCE;
            }
            case 27: {
                SelectionKey key = (SelectionKey) this.first;
                SelectionHolder holder = (SelectionHolder) this.second;
                // When the key is already current, nothing changes. Otherwise listeners matching
                // the key are removed, and the scope's owner, if both exist, is asked to
                // invalidate that scope.
                if (!Objects2.areEqual(key, holder.current)) {
                    MutableLists.removeMatching(holder.listeners, new KeyMatcher(key, (byte) 5));
                    ObserverScope observerScope = holder.scope;
                    if (observerScope != null) {
                        ScopeOwner owner = observerScope.owner;
                        if (owner != null) {
                            owner.invalidate(observerScope, null);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Context context = (Context) this.first;
                TextClassification textClassification = (TextClassification) this.second;
                String text = textClassification.getText();
                // The request code is the text's hash code, or 0 when there is no text, so two
                // classifications with equal text share a request code.
                PendingIntent activity = PendingIntent.getActivity(context, text != null ? text.hashCode() : 0, textClassification.getIntent(), 201326592);
                // On API 34 and up, the intent is sent with basic options that allow a background
                // activity start, and a cancelled intent is only logged; below 34, a cancellation
                // is rethrown unchecked.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        activity.send(ActivityOptionsHelper.allowBackgroundStart(ActivityOptions.makeBasic()).toBundle());
                    } catch (PendingIntent.CanceledException e) {
                        Log.e("TextClassification", "error sending pendingIntent: " + activity + " error: " + e);
                    }
                } else {
                    try {
                        activity.send();
                    } catch (PendingIntent.CanceledException e) {
                        throw sneakyThrow(e);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows the given throwable unchanged without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

// Cases of the merged class that no app code reaches (left from the app file):
            case 0:
                ((ValueHolder) this.first).value = ((Thunk) this.second).run();
                return Unit.INSTANCE;
            case 1:
                ((ValueSink) this.first).send(this.second);
                return Unit.INSTANCE;
            case 9:
                ((EventRelay) this.first).listener.handle((RelayEvent) this.second);
                return Unit.INSTANCE;
            /**
             * The action runs only while the guard is not disposed; otherwise Unit is returned
             * without running it.
             */
            case 11: {
                GuardState guard = (GuardState) this.first;
                Thunk action = (Thunk) this.second;
                if (!guard.disposed) {
                    action.run();
                }
                return Unit.INSTANCE;
            }
            /**
             * Like case 0, but the stored value is a state created from the flow source with the
             * default strategy.
             */
            case 12:
                ((ValueHolder) this.first).value = StateFactory.create((FlowSource) this.second, DefaultStrategy.INSTANCE);
                return Unit.INSTANCE;
            case 13:
                Dispatch.bind((BindTarget) this.first, (BindSource) this.second);
                return Unit.INSTANCE;
            /**
             * Any kind with no case of its own launches a LaunchTask for the handler.
             */
            default:
                Coroutines.launch((TaskScope) this.first, null, new LaunchTask((byte) 16, null, (Handler) this.second), 1);
                return Unit.INSTANCE;
// Relays of values whose types the first commit does not hold (WorkoutAction, ListAction, RunAction, TimerAction, TimerSetting); nothing creates these kinds:
            case 20:
                ((Handler) this.first).handle((WorkoutAction) this.second);
                return Unit.INSTANCE;
            /**
             * Each of these kinds casts the second operand to one action type and hands it to the
             * handler; an operand of the wrong type fails with a ClassCastException.
             */
            case 21:
                ((Handler) this.first).handle((ListAction) this.second);
                return Unit.INSTANCE;
            case 22:
                ((Handler) this.first).handle((RunAction) this.second);
                return Unit.INSTANCE;
            case 25:
                ((Handler) this.first).handle((TimerAction) this.second);
                return Unit.INSTANCE;
            case 26:
                ((Handler) this.first).handle((TimerSetting) this.second);
                return Unit.INSTANCE;
