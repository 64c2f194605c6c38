/*
 * Each call takes one argument and branches on kind, casting the inherited receiver to the type
 * that branch needs. The branches pause or resume an active workout, copy a locked listener map,
 * start an exercise load, or turn a key event into typed text or a key-binding edit. They share no
 * state beyond receiver and kind, so the kind byte fixes both what receiver must be and what
 * argument invoke expects; a mismatch fails with a ClassCastException. The workout, map and load
 * branches return Unit; the key branch returns whether it consumed the event.
 */
package unnamed;

import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class ActionDispatcher2 extends AbstractActionBase implements FloatConsumer {
    /**
     * Selects the branch of invoke; in the switch shown, any value other than 0, 7 and 19 falls to
     * the key-event branch.
     */
    public final byte kind;

    @Override
    public final Object invoke(Object o) {
        Object target = receiver;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                ActiveWorkout workout = (ActiveWorkout) target;
                // A true argument only stops the timer and leaves the task table and fallback
                // untouched; false cancels and clears them.
                boolean pause = (Boolean) o;
                if (pause) workout.stopTimer();
                else {
                    // Cancel jobs are launched only while the workout has an owner, but the table
                    // and fallback are cleared below either way, so without an owner the children
                    // are dropped with no cancel job.
                    if (workout.owner != null) {
                        Object[] slots = workout.tasks.slots;
                        long[] control = workout.tasks.control;
                        // The control array holds one byte per slot, eight to a long; length is
                        // the index of the last word scanned, so a three-word array scans words 0
                        // and 1.
                        int length = control.length - 2;
                        if (length >= 0) {
                            int i = 0;
                            while (true) {
                                long word = control[i];
                                // The mask lets a word through only if at least one of its eight
                                // bytes lacks the empty-or-removed pattern; the inner loop then
                                // tests each byte, where a value below 128 marks a filled slot.
                                if ((word & ~(word << 7) & -9187201950435737472L) != -9187201950435737472L) {
                                    // shift is 8 for every word before the last and 7 for the
                                    // last: with i below length, ~(i - length) is non-negative and
                                    // its top bit is 0; with i equal to length, ~0 is -1 and the
                                    // unsigned shift yields 1.
                                    int shift = 8 - (~(i - length) >>> 31);
                                    for (int j = 0; j < shift; j++) {
                                        if ((word & 255L) < 128) {
                                            // The slot index is word index times eight plus byte
                                            // position, so byte 3 of word 2 is slot 19.
                                            Child child = (Child) slots[(i << 3) + j];
                                            ScopeRef scope = workout.scope();
                                            // One cancel job per child runs on the workout's scope
                                            // with kind 0; the fallback below gets kind 1.
                                            CoroutineUtil.launch(scope, null, new CancelChild(workout, child, null, (byte) 0), 3);
                                        }
                                        word >>= 8;
                                    }
                                    // A last word with only seven slots ends the scan here, before
                                    // the i == length check is reached.
                                    if (shift != 8) break;
                                }
                                if (i == length) break;
                                i++;
                            }
                        }
                        Child fallback = workout.fallback;
                        if (fallback != null) {
                            ScopeRef ownerScope = workout.scope();
                            CoroutineUtil.launch(ownerScope, null, new CancelChild(workout, fallback, null, (byte) 1), 3);
                        }
                    }
                    // This runs whether or not an owner was set, so after any resume the workout
                    // holds no tasks and no fallback.
                    workout.tasks.clear();
                    workout.fallback = null;
                }
                return unit;
            }
            case 7: {
                ((Set) o).getClass();
                LockedMap lockedMap = (LockedMap) target;
                // The values are copied to a list while the lock is held, and finally releases the
                // lock even if the copy fails, so listeners are visited without the lock.
                ReentrantLock lock = lockedMap.lock;
                lock.lock();
                Iterable vals;
                try {
                    vals = CollectionUtil.toList((Iterable) lockedMap.map.values());
                } finally {
                    lock.unlock();
                }
                Iterator listenerIt = vals.iterator();
                if (listenerIt.hasNext()) {
                    Listener listener = (Listener) listenerIt.next();
                    listener.getClass();
                    throw null;
                }
                return unit;
            }
            case 19: {
                long exerciseId = ((IdHolder) o).id;
                ExerciseListViewModel viewModel4 = (ExerciseListViewModel) target;
                viewModel4.getClass();
                // The current list state is looked up under ExerciseListStateKey; when none is
                // present, no load starts and Unit is returned.
                Object element = Coroutines.getElement(viewModel4, ExerciseListStateKey.INSTANCE);
                ExerciseListState currentState = (ExerciseListState) element;
                if (currentState != null) {
                    // The load job receives the id, the state seen now and a ChildRef for the same
                    // id.
                    ChildRef childRef = new ChildRef(viewModel4, exerciseId);
                    CoroutineUtil.launch(viewModel4.scope(), null, new LoadAction(viewModel4, exerciseId, currentState, childRef, null), 3);
                }
                return unit;
            }
            default: {
                // Returns TRUE when typed text was emitted, the action's flag when a binding ran,
                // and FALSE otherwise.
                KeyEvent event = ((KeyEventWrapper) o).event;
                KeyHandler facade = (KeyHandler) target;
                KeyBuffer buffer = facade.buffer;
                boolean isFocused = facade.focused;
                KeyText textEvent = null;
                // Only key-down events (action 0) with a non-control character become text. A key
                // with no character reports 0, which counts as a control character, so it goes on
                // to the binding lookup. A dead key's value has its top bit set and is negative,
                // which isISOControl does not count as control.
                if (event.getAction() == 0 && !Character.isISOControl(event.getUnicodeChar())) {
                    DeadKeyState deadKeyState = facade.dead;
                    deadKeyState.getClass();
                    int unicodeChar = event.getUnicodeChar();
                    Integer result = null;
                    // A dead key, with KeyCharacterMap's combining-accent bit set, has that bit
                    // masked off, is stored as the pending accent, and produces no text.
                    if ((unicodeChar & Integer.MIN_VALUE) != 0) {
                        deadKeyState.pending = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                    } else {
                        Integer pending = deadKeyState.pending;
                        // The next character consumes a stored accent: getDeadChar gives the
                        // combined character, or 0 when the pair has none, in which case the plain
                        // character is typed and the accent is lost.
                        if (pending != null) {
                            deadKeyState.pending = null;
                            int combined = KeyCharacterMap.getDeadChar(pending.intValue(), unicodeChar);
                            result = combined != 0 ? combined : null;
                            if (result == null) result = unicodeChar;
                        } else {
                            result = unicodeChar;
                        }
                    }
                    if (result != null) {
                        int codePoint = result.intValue();
                        String str = new StringBuilder().appendCodePoint(codePoint).toString();
                        textEvent = new KeyText(str, 1);
                    }
                }
                if (textEvent != null) {
                    // Text is emitted as a one-element list and the buffer cleared only when
                    // focused; an unfocused field reports the event unhandled.
                    if (isFocused) {
                        facade.emit(ListFactory.singleton(textEvent));
                        buffer.value = null;
                        return Boolean.TRUE;
                    }
                    return Boolean.FALSE;
                }
                int eventType = KeyClassifier.classify(event);
                // Only events classified as 2 look up a binding; every other class returns FALSE.
                if (eventType == 2) {
                    KeyBinding binding = Equality.keys.lookup(event);
                    // A binding marked repeat runs only while focused; other bindings run
                    // regardless of focus.
                    if (binding != null && (!binding.repeat || isFocused)) {
                        Flag updated = new Flag();
                        updated.done = true;
                        LookupAction action = new LookupAction(binding, facade, updated, (byte) 20);
                        ModifierResult result2 = facade.result;
                        // The action edits a scratch context built from the current result, offset
                        // mapping, layout and buffer. Output is sent only if that edit changed the
                        // selection or the text, so a binding that changes nothing produces no
                        // output.
                        KeyContext context = new KeyContext(result2, facade.offsetMapping, facade.textState.getLayout(), buffer);
                        action.invoke(context);
                        if (!KeyCompat.sameKey(context.selection, result2.selection) || !Equality.same(context.text, result2.text)) {
                            ModifierResult updatedResult = ModifierResult.copy(result2, context.text, context.selection, 4);
                            facade.output.invoke(updatedResult);
                        }
                        // The tracker is marked active and the flag is returned; the flag was set
                        // to true before the action ran.
                        KeyTracker tracker = facade.tracker;
                        tracker.active = true;
                        return Boolean.valueOf(updated.done);
                    }
                }
                return Boolean.FALSE;
            }
        }
    }
}

// Cases of the merged class that no app code reaches (left from the app file):
            case 8: {
                // Passes the throwable to the receiver's report method as received.
                Throwable error = (Throwable) o;
                ((ErrorHandler) target).report(error);
                return unit;
            }
            case 15: {
                // Any Number is accepted as the position and is converted to a long before the
                // seek job is launched on the host's scope.
                long newPosition = (long) ((Number) o).longValue();
                LoopHost loopHost = (LoopHost) target;
                CoroutineUtil.launch(loopHost.scope, null, new TimeSeekAction(loopHost, newPosition, null, (byte) 2), 1);
                return unit;
            }
            case 20: {
                // Adds the argument to the receiver's listener collection.
                FloatConsumer listener = (FloatConsumer) o;
                ((ListenerHolder) target).listeners.add(listener);
                return unit;
            }
