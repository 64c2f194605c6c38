/*
 * Runs one of several unrelated two-argument actions, picked by the byte kind fixed at
 * construction, on the target object stored with it. Each branch casts target and both arguments
 * to the types that branch expects, so a kind paired with the wrong target type fails with a
 * ClassCastException. Branches either act for their side effects and return unit.INSTANCE, or
 * build and return a value: a rectangle match, a validated list copy, sheet anchors with a target
 * position, or a saved state value. Two branches take a lock on shared state owned by the target
 * before touching it.
 */
package unnamed;

import android.content.res.Configuration;
import android.graphics.RectF;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.brokenpip3.gymbro.GymbroApplication;
import com.brokenpip3.gymbro.MainActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class WorkoutLambdaSwitch implements ActionBlock {
   /**
    * Chooses the branch of invoke; only 6, 7, 8, 13, 14, 15, 16, 18, 19, 20, 21 and 22 have one.
    */
   public final byte kind;
   /**
    * Receiver for the chosen branch, cast to a different type per kind; kind 13 never reads it.
    */
   public final Object target;

   public WorkoutLambdaSwitch(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      switch (this.kind) {
         case 6: {
            RectMatcher it = (RectMatcher)this.target;
            RectF parentBounds = (RectF)arg1;
            RectF childBounds = (RectF)arg2;
            Bounds parent = RectConversions.toRect(parentBounds);
            Bounds child = RectConversions.toRect(childBounds);
            boolean matches;
            // Mode 6 matches on any overlap; every other mode needs the child to contain the
            // parent's center, so a parent of 0,0 to 10,10 (center 5,5) matches a child of 4,4 to
            // 8,8.
            switch (it.mode) {
               case 6:
                  matches = parent.intersects(child);
                  break;
               default:
                  matches = child.contains(parent.center());
                  break;
            }

            return matches;
         }
         case 7: {
            Modifier it = (Modifier)this.target;
            CallbackSink $composer = (CallbackSink)arg1;
            Boxes.Box(it, $composer, IntUtil.updateChangedFlags(1));
            return unit.INSTANCE;
         }
         case 8: {
            LifecycleDispatcher it = (LifecycleDispatcher)this.target;
            // The three instanceof checks are independent, so an object implementing several of
            // these types is recorded, then dispatched, then released, in that order.
            if (arg2 instanceof Remembered) {
               Remembered remembered = (Remembered)arg2;
               ScatterSet set = it.pending;
               // The pending set is created on the first Remembered value and stored back on the
               // dispatcher, so later calls add to the same set.
               if (set == null) {
                  ScatterSet empty = EmptySets.EMPTY;
                  set = new ScatterSet();
                  it.pending = set;
               }

               set.insert(remembered);
               it.observers.add(remembered);
            }

            if (arg2 instanceof ReusableNode) {
               it.dispatch((ReusableNode)arg2);
            }

            if (arg2 instanceof Releasable) {
               ((Releasable)arg2).release();
            }

            return unit.INSTANCE;
         }
         case 13: {
            CallbackSink composer = (CallbackSink)arg1;
            int $changed = (Integer)arg2;
            // Bit 0 of the changed flags and whether the low two bits equal 2 decide execution;
            // for example $changed = 2 gives 0 and false, and the branch then skips to the end of
            // the group.
            if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
               throw null;
            }

            composer.skipToGroupEnd();
            return unit.INSTANCE;
         }
         case 14: {
            ContentSlot it = (ContentSlot)this.target;
            CallbackSink $composer = (CallbackSink)arg1;
            it.render(IntUtil.updateChangedFlags(1), $composer);
            return unit.INSTANCE;
         }
         case 15: {
            ActionBlock template = (ActionBlock)this.target;
            SaverScope it = (SaverScope)arg1;
            // The template produces the list to save; each non-null item is checked before
            // anything is copied.
            List value = (List)template.invoke(it, arg2);
            int index = 0;
            int size = value.size();

            while (index < size) {
               Object item = value.get(index);
               // Null items and a missing validator both pass; a rejected item at index 2 aborts
               // with "item at index 2 can't be saved: " followed by the item.
               if (item != null) {
                  SaveValidator canBeSaved = it.validator;
                  if (canBeSaved != null && !canBeSaved.canBeSaved(item)) {
                     String message = ("item at index " + index + " can't be saved: " + item).toString();
                     throw new IllegalArgumentException(message);
                  }
               }

               index++;
            }

            Object result;
            // An empty list saves as null; otherwise a new ArrayList holds the same items.
            if (value.isEmpty()) {
               result = null;
            } else {
               result = new ArrayList<>(value);
            }

            return result;
         }
         case 16: {
            OffsetTracker tracker = (OffsetTracker)this.target;
            PointerChange it = (PointerChange)arg1;
            // Only the packed offset is used; the pointer change argument is cast but not read.
            tracker.update(((PackedOffset)arg2).value);
            return unit.INSTANCE;
         }
         case 18: {
            ContentBlock it = (ContentBlock)this.target;
            CallbackSink $composer = (CallbackSink)arg1;
            it.render(IntUtil.updateChangedFlags(1), $composer);
            return unit.INSTANCE;
         }
         case 19: {
            SheetPosition partiallyExpanded = SheetPosition.PartiallyExpanded;
            SheetPosition expanded = SheetPosition.Expanded;
            KeyboardAvoidance it = (KeyboardAvoidance)this.target;
            PackedSize sheetContentConstraints = (PackedSize)arg1;
            // The sheet's full height is the Hidden anchor, so a hidden sheet sits entirely below
            // the available space.
            float sheetHeight = LayoutConstraints.maxHeight(((LayoutConstraints)arg2).value);
            Map layoutUtil = new LinkedHashMap<>();
            SheetPosition hidden = SheetPosition.Hidden;
            layoutUtil.put(hidden, sheetHeight);
            // The low 32 bits of the packed size hold the content height.
            float contentHeight = (int)(sheetContentConstraints.packed & 0xffffffffL);
            float halfScreenHeight = sheetHeight / 2.0F;
            // With sheetHeight 1000 and content 700, 700 > 500 adds PartiallyExpanded at 500
            // unless skipPartiallyExpanded is set.
            if (contentHeight > halfScreenHeight && !it.skipPartiallyExpanded) {
               layoutUtil.put(partiallyExpanded, halfScreenHeight);
            }

            int contentHeightPx = (int)(sheetContentConstraints.packed & 0xffffffffL);
            // Expanded sits at sheetHeight minus content height, clamped at 0: content 700 gives
            // 300, content 1200 gives 0; zero-height content adds no Expanded anchor.
            if (contentHeightPx != 0) {
               layoutUtil.put(expanded, Math.max(0.0F, sheetHeight - contentHeightPx));
            }

            AnchorMap draggableSlotPair = new AnchorMap(layoutUtil);
            SheetPosition targetPosition;
            // The current value's ordinal maps to a target that exists in the anchor map, falling
            // back toward Hidden, which is always present.
            switch (((SheetPosition)it.sheetState.currentValue.getValue()).ordinal()) {
               case 0:
                  targetPosition = hidden;
                  break;
               case 1:
                  if (layoutUtil.containsKey(expanded)) {
                     targetPosition = expanded;
                  } else {
                     targetPosition = hidden;
                  }
                  break;
               case 2:
                  if (layoutUtil.containsKey(partiallyExpanded)) {
                     targetPosition = partiallyExpanded;
                  } else if (layoutUtil.containsKey(expanded)) {
                     targetPosition = expanded;
                  } else {
                     targetPosition = hidden;
                  }
                  break;
               default:
                  // If the reporting call returns, no anchors are produced and null is returned.
                  ErrorSink.noWhenBranchMatched();
                  return null;
            }

            return new AnchorsAndTarget(draggableSlotPair, targetPosition);
         }
         case 20: {
            ChangeNotifier it = (ChangeNotifier)this.target;
            Set contents = (Set)arg1;
            SnapshotRef snapshot = (SnapshotRef)arg2;
            synchronized (it.lock) {
               // Listeners are told about the changed contents while the lock is held, through a
               // callback that wraps the contents and this notifier.
               ObjectSet listeners = it.listeners;
               LambdaAdapter callback = new LambdaAdapter(contents, it, (byte)27);
               TypeChecks.asFunctionOfArity(1, callback);
               Object[] listenerElements = listeners.elements;
               long[] listenerMetadata = listeners.metadata;
               // The metadata array has one more entry than there are groups; a length below 2
               // makes lastGroup negative and skips the scan.
               int lastGroup = listenerMetadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;
                  // Visit every occupied slot of the packed metadata table, eight slots per group.
                  while (true) {
                     long slots = listenerMetadata[group];
                     if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Full groups hold 8 slots; the last group yields 7: for group 0 of
                        // lastGroup 2, ~(-2) >>> 31 is 0, while for group == lastGroup ~0 >>> 31
                        // is 1.
                        int count = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                           // A slot whose low metadata byte has its top bit clear holds an element
                           // at index group * 8 + slot, so group 2 slot 3 reads element 19.
                           if ((slots & 0xffL) < 128L) {
                              callback.accept(listenerElements[(group << 3) + slot]);
                           }
                           // Shifting by 8 moves the next slot's metadata byte into the low
                           // position.
                           slots >>= 8;
                        }
                        // A group scanned with fewer than 8 slots is the last one, so the scan
                        // ends.
                        if (count != 8) {
                           break;
                        }
                     }
                     if (group == lastGroup) {
                        break;
                     }
                     group++;
                  }
               }

               // Every waiter is resumed with unit while the lock is still held, using the same
               // occupied-slot scan as the listeners.
               ScatterSet waiters = it.waiters;
               Object[] waiterElements = waiters.elements;
               long[] waiterMetadata = waiters.metadata;
               int lastWaiterGroup = waiterMetadata.length - 2;
               if (lastWaiterGroup >= 0) {
                  int group = 0;
                  while (true) {
                     long slots = waiterMetadata[group];
                     if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int count = 8 - (~(group - lastWaiterGroup) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                           if ((slots & 0xffL) < 128L) {
                              ((Waiter)waiterElements[(group << 3) + slot]).resume(unit.INSTANCE);
                           }
                           slots >>= 8;
                        }
                        if (count != 8) {
                           break;
                        }
                     }
                     if (group == lastWaiterGroup) {
                        break;
                     }
                     group++;
                  }
               }

               // Clearing under the lock means each waiter is resumed by only one notification.
               it.waiters.clear();
            }

            return unit.INSTANCE;
         }
         case 21: {
            RecomposeLoop it = (RecomposeLoop)this.target;
            Set values = (Set)arg1;
            SnapshotRef snapshot = (SnapshotRef)arg2;
            Object continuation = null;
            synchronized (it.stateLock) {
               // Changes are recorded only while the loop state is at or past Idle in its enum
               // order; otherwise nothing is queued and no work is resumed.
               if (((LoopState)it.state.getValue()).compareTo(LoopState.Idle) >= 0) {
                  ScatterSet invalidations = it.invalidations;
                  // When the changed set wraps a ScatterSet, its slots are scanned directly
                  // instead of through an iterator.
                  if (values instanceof SetWrapper) {
                     ScatterSet wrapped = ((SetWrapper)values).set;
                     Object[] elements = wrapped.elements;
                     long[] metadata = wrapped.metadata;
                     int lastGroup = metadata.length - 2;
                     if (lastGroup >= 0) {
                        int group = 0;
                        while (true) {
                           long slots = metadata[group];
                           if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                              int count = 8 - (~(group - lastGroup) >>> 31);
                              for (int slot = 0; slot < count; slot++) {
                                 if ((slots & 0xffL) < 128L) {
                                    Object value = elements[(group << 3) + slot];
                                    // Values that are not state objects are always queued; state
                                    // objects are queued only when isReadIn(1) reports true.
                                    if (!(value instanceof StateObject) || ((StateObject)value).isReadIn(1)) {
                                       invalidations.add(value);
                                    }
                                 }
                                 slots >>= 8;
                              }
                              if (count != 8) {
                                 break;
                              }
                           }
                           if (group == lastGroup) {
                              break;
                           }
                           group++;
                        }
                     }
                  } else {
                     for (Object value : values) {
                        if (value instanceof StateObject && !((StateObject)value).isReadIn(1)) {
                           continue;
                        }

                        invalidations.add(value);
                     }
                  }

                  // The next continuation is fetched while the lock is held but resumed only after
                  // the lock is released.
                  continuation = it.nextWork();
               }
            }

            if (continuation != null) {
               unit result = unit.INSTANCE;
               ((PendingContinuation)continuation).resume(result);
            }

            return unit.INSTANCE;
         }
         case 22: {
            ValueSaver it = (ValueSaver)this.target;
            SaverScope scope = (SaverScope)arg1;
            MutableValue state = (MutableValue)arg2;
            // Only snapshot-backed values can be saved here; any other MutableValue is reported as
            // an illegal state with the rememberSaveable message.
            if (!(state instanceof SnapshotValue)) {
               ErrorSink.illegalState("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
            } else {
               SnapshotValue snapshotValue = (SnapshotValue)state;
               Object saved = it.save(scope, snapshotValue.getValue());
               // When the saver returns null, nothing is saved and null is returned; otherwise the
               // saved value keeps the state's mutation policy.
               if (saved != null) {
                  MutationPolicy policy = snapshotValue.policy();
                  return new SavedValue(saved, policy);
               }
            }

            return null;
         }
      }
   }

   /**
    * Stores the same two fields as the two-argument constructor; the int argument is ignored.
    */
   public WorkoutLambdaSwitch(Object target, int unused, byte kind) {
      this.kind = kind;
      this.target = target;
   }
}
