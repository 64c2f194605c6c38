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

/**
 * One ActionBlock serves many lambdas. kind picks the branch and fixes what target, arg1 and arg2
 * must be, and a mismatched pairing fails the cast in that branch. Any kind without its own case,
 * including values above 28 and negative bytes, falls to the default branch, which expects a
 * WorkoutSet.
 */
public final class WorkoutLambdaSwitch implements ActionBlock {
   public final byte kind;
   public final Object target;

   public WorkoutLambdaSwitch(Object target, byte kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2) {
      switch (this.kind) {
         case 0: {
            ExerciseHistory it = (ExerciseHistory)this.target;
            CallbackSink $composer = (CallbackSink)arg1;
            int $changed = (Integer)arg2;
            // The body runs only when shouldExecute allows it. Its second argument is false
            // exactly when the low two bits of $changed equal 2; otherwise the group is skipped
            // with skipToGroupEnd.
            if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
               Modifier modifier = ActionRunner.padding(EmptyModifier.INSTANCE, 14.0F);
               ErrorSink spacingAnchor = new ErrorSink((byte)0);
               SpacedArrangement alignment = new SpacedArrangement(8.0F, spacingAnchor);
               HorizontalAlignment start = Alignments.start;
               ColumnPolicy density = ColumnLayout.columnMeasurePolicy(alignment, start, $composer, 6);
               int composer = Long.hashCode($composer.compositeKeyHash);
               LocalMap local = $composer.currentLocals();
               Modifier canvasColor = CoroutineUtil.materializeModifier($composer, modifier);
               NodeConstructor constructor = NodeSetters.constructor;
               // Node emission order: start a reusable node, then create it while inserting or
               // reuse the existing one. After that, set the measure policy, locals and key hash,
               // initialize the node and set the modifier. Each start is closed by end(true).
               $composer.startReusableNode();
               if ($composer.inserting) {
                  $composer.createNode(constructor);
               } else {
                  $composer.useNode();
               }

               NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
               Painter.set(setMeasurePolicy, $composer, density);
               NodeSetter setLocals = NodeSetters.setLocals;
               Painter.set(setLocals, $composer, local);
               Integer hashValue = composer;
               NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
               Painter.set(setCompositeKeyHash, $composer, hashValue);
               NodeInitializer setCompositionLocalMap = NodeSetters.initializeNode;
               Painter.initialize(setCompositionLocalMap, $composer);
               NodeSetter setModifier = NodeSetters.setModifier;
               Painter.set(setModifier, $composer, canvasColor);
               FillModifier fill = Sizes.fillMaxWidth;
               RowPolicy compositeKeyHash = RowLayout.rowMeasurePolicy(CoroutineUtil.rowStart, Alignments.centerVertically, $composer, 6);
               int hash3 = Long.hashCode($composer.compositeKeyHash);
               LocalMap rowLocals = $composer.currentLocals();
               Modifier rowModifier = CoroutineUtil.materializeModifier($composer, fill);
               $composer.startReusableNode();
               if ($composer.inserting) {
                  $composer.createNode(constructor);
               } else {
                  $composer.useNode();
               }

               Painter.set(setMeasurePolicy, $composer, compositeKeyHash);
               Painter.set(setLocals, $composer, rowLocals);
               StringFormatter.applyCompositeKeyHash(hash3, $composer, setCompositeKeyHash, $composer, setCompositionLocalMap);
               Painter.set(setModifier, $composer, rowModifier);
               WeightModifier weight = new WeightModifier(1.0F, true);
               ColumnPolicy colEta = ColumnLayout.columnMeasurePolicy(CoroutineUtil.columnTop, start, $composer, 0);
               int colHash = Long.hashCode($composer.compositeKeyHash);
               LocalMap colMap = $composer.currentLocals();
               Modifier colMod = CoroutineUtil.materializeModifier($composer, weight);
               $composer.startReusableNode();
               if ($composer.inserting) {
                  $composer.createNode(constructor);
               } else {
                  $composer.useNode();
               }

               Painter.set(setMeasurePolicy, $composer, colEta);
               Painter.set(setLocals, $composer, colMap);
               StringFormatter.applyCompositeKeyHash(colHash, $composer, setCompositeKeyHash, $composer, setCompositionLocalMap);
               Painter.set(setModifier, $composer, colMod);
               String exerciseName = it.name;
               ArrayList sessions = it.sessions;
               TypeStyle titleStyle = ThemeAccess.typography($composer).title;
               Texts.text(exerciseName, null, 0L, 0L, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, $composer, 1572864, 0, 131006);
               String summary = WorkoutViews.formatSummary(it.summary);
               TypeStyle summaryStyle = ThemeAccess.typography($composer).label;
               MetricKind type = MetricKind.Stat;
               Texts.text(summary, null, IntUtil.colorFor(type, ThemeAccess.colors($composer)), 0L, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, $composer, 0, 0, 131066);
               String subtitle = it.subtitle;
               TypeStyle bodyStyle = ThemeAccess.typography($composer).body;
               Texts.text(subtitle, null, ThemeAccess.colors($composer).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, $composer, 0, 0, 131066);
               // The singular form is used only for exactly one: 1 gives "1 session", while 0 and
               // 2 give "0 sessions" and "2 sessions".
               String sessionCount = sessions.size() + " " + (sessions.size() == 1 ? "session" : "sessions");
               StringBuilder builder = new StringBuilder(sessionCount);
               long lastSeen = it.lastPerformedAt;
               // The last date is appended only for a positive timestamp, so 0 or below leaves
               // just the count.
               if (lastSeen > 0L) {
                  builder.append(" \u00b7 Last ".concat(WorkoutViews.formatDate(lastSeen)));
               }

               String countLine = builder.toString();
               TypeStyle countStyle = ThemeAccess.typography($composer).label;
               Texts.text(countLine, null, ThemeAccess.colors($composer).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, countStyle, $composer, 0, 0, 131066);
               // The two tags are joined with " / ", for example "A / B".
               String tags = ListJoins.joinToString(ArrayLists.asList(new String[]{it.firstTag, it.secondTag}), " / ", null, null, null, 62);
               TypeStyle captionStyle = ThemeAccess.typography($composer).caption;
               Texts.text(tags, null, IntUtil.colorFor(type, ThemeAccess.colors($composer)), 0L, null, 0L, null, 0L, 0, false, 0, 0, captionStyle, $composer, 0, 0, 131066);
               // Three nodes are open at this point. This end closes the inner column, so
               // TrendView lands in the row beside it. The next end closes the row, and the
               // history list then follows in the outer column.
               $composer.end(true);
               WorkoutViews.TrendView(it.trend, $composer, 0);
               $composer.end(true);
               ComposeHelpers.ExerciseHistoryList(sessions, null, 96.0F, null, false, $composer, 24960, 10);
               $composer.end(true);
            } else {
               $composer.skipToGroupEnd();
            }

            return unit.INSTANCE;
         }
         case 1: {
            LabelHolder it = (LabelHolder)this.target;
            CallbackSink $composer = (CallbackSink)arg1;
            int $changed = (Integer)arg2;
            if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
               Texts.text(it.label, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, $composer, 0, 0, 262142);
            } else {
               $composer.skipToGroupEnd();
            }

            return unit.INSTANCE;
         }
         case 2: {
            SessionData it = (SessionData)this.target;
            CallbackSink $composer = (CallbackSink)arg1;
            int $changed = (Integer)arg2;
            if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
               IconImage local = AppIcons.editNote;
               String txt = it.notes;
               // Null or blank notes give the "Add" label, and any non-blank text gives "Edit".
               Callback.draw(local, txt != null && !StringUtil.isBlank(txt) ? "Edit workout notes" : "Add workout notes", null, 0L, $composer, 0, 12);
            } else {
               $composer.skipToGroupEnd();
            }

            return unit.INSTANCE;
         }
         case 3: {
            LogEntry it = (LogEntry)this.target;
            CallbackSink $composer = (CallbackSink)arg1;
            // arg2 is ignored here. The composable is re-entered with updateChangedFlags(1) as its
            // change flags.
            Coroutines.LogEntryItem(it, $composer, IntUtil.updateChangedFlags(1));
            return unit.INSTANCE;
         }
         case 4: {
            ListSection it = (ListSection)this.target;
            CallbackSink $composer = (CallbackSink)arg1;
            Coroutines.ListSectionItem(it, $composer, IntUtil.updateChangedFlags(1));
            return unit.INSTANCE;
         }
         case 5: {
            ExerciseTemplate exercise = (ExerciseTemplate)this.target;
            CallbackSink $composer = (CallbackSink)arg1;
            int $changed = (Integer)arg2;
            if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
               String header = exercise.name;
               CompositionKey local = TypeScaleLocal.LOCAL;
               Texts.text(header, null, 0L, 0L, null, 0L, null, 0L, 2, false, 2, 0, ((TypeScale)$composer.consume(local)).headline, $composer, 0, 24960, 110590);
               String bio;
               // Type ordinals 0, 1 and 2 map to Strength, Timed and Bodyweight. Any other ordinal
               // goes to noWhenBranchMatched and the branch returns null.
               switch (exercise.type.ordinal()) {
                  case 0:
                     bio = "Strength";
                     break;
                  case 1:
                     bio = "Timed";
                     break;
                  case 2:
                     bio = "Bodyweight";
                     break;
                  default:
                     ErrorSink.noWhenBranchMatched();
                     return null;
               }

               TypeStyle bioStyle = ((TypeScale)$composer.consume(local)).body;
               CompositionKey paletteKey = PaletteLocal.LOCAL;
               Texts.text(bio, null, ((Palette)$composer.consume(paletteKey)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bioStyle, $composer, 0, 0, 131066);
               String calories = exercise.description;
               // The two branches use different replace-group keys so their contents are kept as
               // separate groups. A null description emits an empty group.
               if (calories == null) {
                  $composer.startReplaceGroup(-725486234);
                  $composer.end(false);
               } else {
                  $composer.startReplaceGroup(-725486233);
                  TypeStyle descriptionStyle = ((TypeScale)$composer.consume(local)).body;
                  Texts.text(calories, null, ((Palette)$composer.consume(paletteKey)).mutedText, 0L, null, 0L, null, 0L, 2, false, 2, 0, descriptionStyle, $composer, 0, 24960, 110586);
                  $composer.end(false);
               }
            } else {
               $composer.skipToGroupEnd();
            }

            return unit.INSTANCE;
         }
         case 6: {
            RectMatcher it = (RectMatcher)this.target;
            RectF parentBounds = (RectF)arg1;
            RectF childBounds = (RectF)arg2;
            Bounds parent = RectConversions.toRect(parentBounds);
            Bounds child = RectConversions.toRect(childBounds);
            boolean matches;
            // Mode 6 matches on any overlap between the rectangles. Every other mode requires the
            // child to contain the parent's centre.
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
            // The three type checks are independent and run in this order. An object implementing
            // several of these types is handled by every matching branch.
            if (arg2 instanceof Remembered) {
               Remembered remembered = (Remembered)arg2;
               ScatterSet set = it.pending;
               // The pending set is created on the first Remembered value and reused after that.
               if (set == null) {
                  ScatterSet empty = EmptySets.EMPTY;
                  set = new ScatterSet();
                  it.pending = set;
               }

               set.insert(remembered);
               // Every Remembered value goes into both pending and observers.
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
         case 9: {
            MessageState it = (MessageState)this.target;
            CallbackSink $composer = (CallbackSink)arg1;
            ActionRunner.MessageBanner(it, $composer, IntUtil.updateChangedFlags(1));
            return unit.INSTANCE;
         }
         case 10: {
            NamedItem it = (NamedItem)this.target;
            CallbackSink $composer = (CallbackSink)arg1;
            // The title is read inside a replace group that is closed before returning, so the
            // group stays balanced even though this branch returns a String rather than unit.
            $composer.startReplaceGroup(666084174);
            String title = it.title;
            $composer.end(false);
            return title;
         }
         case 11: {
            ConfirmState it = (ConfirmState)this.target;
            CallbackSink $composer = (CallbackSink)arg1;
            ConfirmDialogs.ConfirmDialog(it, $composer, IntUtil.updateChangedFlags(1));
            return unit.INSTANCE;
         }
         case 12: {
            IconImage it = (IconImage)this.target;
            CallbackSink $composer = (CallbackSink)arg1;
            int $changed = (Integer)arg2;
            if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
               BoxAlignment center = Alignments.center;
               EmptyModifier shape1 = EmptyModifier.INSTANCE;
               BoxPolicy n = Boxes.boxMeasurePolicy(center, false);
               int s = Long.hashCode($composer.compositeKeyHash);
               LocalMap local = $composer.currentLocals();
               Modifier canvasColor = CoroutineUtil.materializeModifier($composer, shape1);
               NodeConstructor constructor = NodeSetters.constructor;
               $composer.startReusableNode();
               if ($composer.inserting) {
                  $composer.createNode(constructor);
               } else {
                  $composer.useNode();
               }

               Painter.set(NodeSetters.setMeasurePolicy, $composer, n);
               Painter.set(NodeSetters.setLocals, $composer, local);
               Integer hashValue = s;
               Painter.set(NodeSetters.setCompositeKeyHash, $composer, hashValue);
               Painter.initialize(NodeSetters.initializeNode, $composer);
               Painter.set(NodeSetters.setModifier, $composer, canvasColor);
               // The icon is drawn at size 42 inside a single centred box node, which is closed by
               // end(true).
               Callback.draw(it, null, Sizes.size(shape1, 42.0F), 0L, $composer, 432, 8);
               $composer.end(true);
            } else {
               $composer.skipToGroupEnd();
            }

            return unit.INSTANCE;
         }
         case 13: {
            CallbackSink composer = (CallbackSink)arg1;
            int $changed = (Integer)arg2;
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
            // The wrapped template produces the list. Each non-null item must pass the scope's
            // validator when one is set, and null items are never checked.
            List value = (List)template.invoke(it, arg2);
            int index = 0;
            int size = value.size();

            while (index < size) {
               Object item = value.get(index);
               if (item != null) {
                  SaveValidator canBeSaved = it.validator;
                  if (canBeSaved != null && !canBeSaved.canBeSaved(item)) {
                     // The message names the failing position, for example "item at index 2 can't
                     // be saved: " followed by the item.
                     String message = ("item at index " + index + " can't be saved: " + item).toString();
                     throw new IllegalArgumentException(message);
                  }
               }

               index++;
            }

            Object result;
            // An empty list is saved as null; otherwise a new ArrayList copy of the list is
            // returned.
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
            tracker.update(((PackedOffset)arg2).value);
            return unit.INSTANCE;
         }
         case 17: {
            LazyValue settings = ((GymbroApplication)this.target).settings;
            CallbackSink $composer = (CallbackSink)arg1;
            int $changed = (Integer)arg2;
            int activityStable = MainActivity.stable;
            if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
               ObservableValue themeModeSource = ((SettingsRepository)settings.getValue()).themeMode;
               // Each setting is collected as state, with the source's current value as the
               // initial value.
               StateValue themeMode = IntUtil.collectAsState(themeModeSource, themeModeSource.getValue(), $composer, 0, 0);
               ObservableValue paletteSource = ((SettingsRepository)settings.getValue()).palette;
               ColorPalette palette = (ColorPalette)IntUtil.collectAsState(paletteSource, paletteSource.getValue(), $composer, 0, 0).getValue();
               ThemeMode mode = (ThemeMode)themeMode.getValue();
               // Masks uiMode with UI_MODE_NIGHT_MASK (0x30) and compares it to UI_MODE_NIGHT_YES
               // (0x20), so only an explicit night mode counts as a dark system theme.
               boolean systemDark = (((Configuration)$composer.consume(AndroidCompositionLocals_androidKt.LocalConfiguration)).uiMode & 0x30) == 32;
               boolean darkTheme;
               // ThemeMode ordinal 0 follows the system setting, 1 forces light and 2 forces dark.
               // Any other ordinal goes to noWhenBranchMatched and the branch returns null.
               switch (mode.ordinal()) {
                  case 0:
                     darkTheme = systemDark;
                     break;
                  case 1:
                     darkTheme = false;
                     break;
                  case 2:
                     darkTheme = true;
                     break;
                  default:
                     ErrorSink.noWhenBranchMatched();
                     return null;
               }

               AppTheme.Theme(palette, darkTheme, $composer, 384);
            } else {
               $composer.skipToGroupEnd();
            }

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
            // Hidden is anchored at the full max height taken from the layout constraints.
            float sheetHeight = LayoutConstraints.maxHeight(((LayoutConstraints)arg2).value);
            // The LinkedHashMap keeps anchors in insertion order: Hidden, then PartiallyExpanded,
            // then Expanded, each only if it is added.
            Map layoutUtil = new LinkedHashMap<>();
            SheetPosition hidden = SheetPosition.Hidden;
            layoutUtil.put(hidden, sheetHeight);
            // The low 32 bits of the packed size hold the content height.
            float contentHeight = (int)(sheetContentConstraints.packed & 0xffffffffL);
            float halfScreenHeight = sheetHeight / 2.0F;
            // A half-height stop exists only when the content is taller than half the sheet and
            // skipPartiallyExpanded is off. With a sheet of 1000, content of 700 gets a stop at
            // 500; content of 400 gets none.
            if (contentHeight > halfScreenHeight && !it.skipPartiallyExpanded) {
               layoutUtil.put(partiallyExpanded, halfScreenHeight);
            }

            int contentHeightPx = (int)(sheetContentConstraints.packed & 0xffffffffL);
            // Expanded sits at sheetHeight - contentHeight, floored at 0, and is left out for
            // zero-height content. With a sheet of 1000, content of 700 gives 300 and content of
            // 1200 gives 0.
            if (contentHeightPx != 0) {
               layoutUtil.put(expanded, Math.max(0.0F, sheetHeight - contentHeightPx));
            }

            AnchorMap draggableSlotPair = new AnchorMap(layoutUtil);
            SheetPosition targetPosition;
            // The target follows the current value's ordinal. Ordinal 0 goes to Hidden. Ordinal 1
            // goes to Expanded if it is anchored, otherwise Hidden. Ordinal 2 takes
            // PartiallyExpanded, then Expanded, then Hidden, whichever exists first.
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
                  ErrorSink.noWhenBranchMatched();
                  return null;
            }

            return new AnchorsAndTarget(draggableSlotPair, targetPosition);
         }
         case 20: {
            ChangeNotifier it = (ChangeNotifier)this.target;
            Set contents = (Set)arg1;
            SnapshotRef snapshot = (SnapshotRef)arg2;
            // Listener callbacks, waiter resumes and the final clear all run while it.lock is
            // held.
            synchronized (it.lock) {
               ObjectSet listeners = it.listeners;
               LambdaAdapter callback = new LambdaAdapter(contents, it, (byte)27);
               TypeChecks.asFunctionOfArity(1, callback);
               Object[] listenerElements = listeners.elements;
               long[] listenerMetadata = listeners.metadata;
               // When metadata has fewer than two longs there is no group to scan, and the loop is
               // never entered.
               int lastGroup = listenerMetadata.length - 2;
               if (lastGroup >= 0) {
                  int group = 0;
                  // Visit every occupied slot of the packed metadata table, eight slots per group.
                  while (true) {
                     long slots = listenerMetadata[group];
                     // Each long packs eight one-byte slot controls. The group is skipped only
                     // when every control has its high bit set and its low bit clear; any occupied
                     // slot makes the masked value differ. The negative literal is the same bit
                     // pattern as 0x8080808080808080L.
                     if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // Slots to visit in this group: 8 for every group before lastGroup and 7
                        // for lastGroup itself, because ~(group - lastGroup) >>> 31 is 1 only when
                        // the two are equal. With metadata length 3, lastGroup is 1, so group 0
                        // visits 8 slots and group 1 visits 7.
                        int count = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < count; slot++) {
                           // The low byte is the current slot's control, and a value below 128
                           // means the slot holds an element.
                           if ((slots & 0xffL) < 128L) {
                              // The element index is group * 8 + slot. For example, group 1, slot
                              // 2 reads element 10.
                              callback.accept(listenerElements[(group << 3) + slot]);
                           }
                           // Shifts the next slot's control into the low byte.
                           slots >>= 8;
                        }
                        // A count below 8 only occurs on lastGroup, so the scan ends there.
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

               ScatterSet waiters = it.waiters;
               Object[] waiterElements = waiters.elements;
               long[] waiterMetadata = waiters.metadata;
               int lastWaiterGroup = waiterMetadata.length - 2;
               if (lastWaiterGroup >= 0) {
                  int group = 0;
                  while (true) {
                     long slots = waiterMetadata[group];
                     // This is the same slot scan as for listeners, and every occupied waiter slot
                     // is resumed with unit.INSTANCE.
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

               // Cleared only after every waiter found by the scan has been resumed, so this call
               // resumes each one once and none remain afterwards.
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
               // Invalidations are recorded only when the loop state is Idle or later in
               // LoopState's declared order. Otherwise nothing is added and no continuation is
               // resumed.
               if (((LoopState)it.state.getValue()).compareTo(LoopState.Idle) >= 0) {
                  ScatterSet invalidations = it.invalidations;
                  // A SetWrapper's backing ScatterSet is scanned slot by slot, and any other Set
                  // is iterated. Both paths apply the same filter.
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
                                    // Values that are not StateObjects are always recorded. A
                                    // StateObject is recorded only when isReadIn(1) is true.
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

                  // Picked while stateLock is still held, after the new invalidations have been
                  // added.
                  continuation = it.nextWork();
               }
            }

            // Resumed after leaving the synchronized block, so the continuation never runs under
            // stateLock.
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
            // Only SnapshotValue states are handled here, and any other MutableValue is passed to
            // illegalState.
            if (!(state instanceof SnapshotValue)) {
               ErrorSink.illegalState("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()");
            } else {
               SnapshotValue snapshotValue = (SnapshotValue)state;
               Object saved = it.save(scope, snapshotValue.getValue());
               // When the inner saver returns null, the whole state saves as null. Otherwise the
               // snapshot's mutation policy is stored beside the saved value.
               if (saved != null) {
                  MutationPolicy policy = snapshotValue.policy();
                  return new SavedValue(saved, policy);
               }
            }

            return null;
         }
         case 23: {
            WorkoutSummary danger = (WorkoutSummary)this.target;
            CallbackSink composer = (CallbackSink)arg1;
            int $changed = (Integer)arg2;
            if (composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
               Modifier modifier = ActionRunner.symmetricPadding(EmptyModifier.INSTANCE, 14.0F, 12.0F);
               RowPolicy compositeKeyHash = RowLayout.rowMeasurePolicy(CoroutineUtil.rowStart, Alignments.centerVertically, composer, 6);
               int hash3 = Long.hashCode(composer.compositeKeyHash);
               LocalMap rowLocals = composer.currentLocals();
               Modifier canvasColor = CoroutineUtil.materializeModifier(composer, modifier);
               NodeConstructor constructor = NodeSetters.constructor;
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               NodeSetter setMeasurePolicy = NodeSetters.setMeasurePolicy;
               Painter.set(setMeasurePolicy, composer, compositeKeyHash);
               NodeSetter setLocals = NodeSetters.setLocals;
               Painter.set(setLocals, composer, rowLocals);
               Integer hashValue = hash3;
               NodeSetter setCompositeKeyHash = NodeSetters.setCompositeKeyHash;
               Painter.set(setCompositeKeyHash, composer, hashValue);
               NodeInitializer setCompositionLocalMap = NodeSetters.initializeNode;
               Painter.initialize(setCompositionLocalMap, composer);
               NodeSetter setModifier = NodeSetters.setModifier;
               Painter.set(setModifier, composer, canvasColor);
               WeightModifier fillMaxWidth = new WeightModifier(1.0F, true);
               ColumnPolicy density = ColumnLayout.columnMeasurePolicy(CoroutineUtil.columnTop, Alignments.start, composer, 0);
               int colHash = Long.hashCode(composer.compositeKeyHash);
               LocalMap colMap = composer.currentLocals();
               Modifier colMod = CoroutineUtil.materializeModifier(composer, fillMaxWidth);
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               Painter.set(setMeasurePolicy, composer, density);
               Painter.set(setLocals, composer, colMap);
               StringFormatter.applyCompositeKeyHash(colHash, composer, setCompositeKeyHash, composer, setCompositionLocalMap);
               Painter.set(setModifier, composer, colMod);
               String title = danger.title;
               CompositionKey typeScaleKey = TypeScaleLocal.LOCAL;
               TypeStyle titleStyle = ((TypeScale)composer.consume(typeScaleKey)).title;
               Texts.text(title, null, 0L, 0L, FontWeights.bold, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 1572864, 0, 131006);
               String date = WorkoutViews.formatDate(danger.date);
               int setCount = danger.setCount;
               // This builds a line such as the formatted date followed by " · 5 sets".
               String dateLine = new StringBuilder(date).append(" \u00b7 ").append(setCount).append(" sets").toString();
               TypeStyle bodyStyle = ((TypeScale)composer.consume(typeScaleKey)).body;
               CompositionKey paletteKey = PaletteLocal.LOCAL;
               Texts.text(dateLine, null, ((Palette)composer.consume(paletteKey)).mutedText, 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer, 0, 0, 131066);
               // This end closes the weighted column, and the volume text that follows sits after
               // it in the row.
               composer.end(true);
               String volume = WorkoutViews.formatValue(danger.volume);
               TypeStyle valueStyle = ((TypeScale)composer.consume(typeScaleKey)).valueText;
               Texts.text(volume, null, IntUtil.colorFor(MetricKind.Value, (Palette)composer.consume(paletteKey)), 0L, null, 0L, null, 0L, 0, false, 0, 0, valueStyle, composer, 0, 0, 131066);
               composer.end(true);
            } else {
               composer.skipToGroupEnd();
            }

            return unit.INSTANCE;
         }
         case 24: {
            ActiveWorkout it = (ActiveWorkout)this.target;
            CallbackSink $composer = (CallbackSink)arg1;
            int $changed = (Integer)arg2;
            if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
               IconImage local = AppIcons.editNote;
               String txt = it.notes;
               Callback.draw(local, txt != null && !StringUtil.isBlank(txt) ? "Edit workout notes" : "Add workout notes", null, 0L, $composer, 0, 12);
            } else {
               $composer.skipToGroupEnd();
            }

            return unit.INSTANCE;
         }
         case 25: {
            WorkoutExercise it = (WorkoutExercise)this.target;
            CallbackSink $composer = (CallbackSink)arg1;
            int $changed = (Integer)arg2;
            if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
               IconImage local = AppIcons.editNote;
               String txt = it.notes;
               String exerciseName = it.name;
               // The label includes the exercise name, for example "Add notes to " followed by the
               // name.
               Callback.draw(local, txt != null && !StringUtil.isBlank(txt) ? "Edit notes for " + exerciseName : "Add notes to " + exerciseName, null, 0L, $composer, 0, 12);
            } else {
               $composer.skipToGroupEnd();
            }

            return unit.INSTANCE;
         }
         case 26: {
            OverviewState it = (OverviewState)this.target;
            CallbackSink composer = (CallbackSink)arg1;
            WorkoutViews.OverviewCard(it, composer, IntUtil.updateChangedFlags(1));
            return unit.INSTANCE;
         }
         case 27: {
            Trend it = (Trend)this.target;
            CallbackSink composer = (CallbackSink)arg1;
            WorkoutViews.TrendView(it, composer, IntUtil.updateChangedFlags(1));
            return unit.INSTANCE;
         }
         case 28: {
            DetailState it = (DetailState)this.target;
            CallbackSink composer = (CallbackSink)arg1;
            WorkoutViews.DetailCard(it, composer, IntUtil.updateChangedFlags(1));
            return unit.INSTANCE;
         }
         default: {
            WorkoutSet it = (WorkoutSet)this.target;
            CallbackSink $composer = (CallbackSink)arg1;
            int $changed = (Integer)arg2;
            if ($composer.shouldExecute($changed & 1, ($changed & 3) != 2)) {
               IconImage local = AppIcons.editNote;
               String txt = it.notes;
               int setNumber = it.number;
               // Null or blank notes pick the "Add notes to set " prefix; the set number is passed
               // along with it.
               Callback.draw(local, StringFormatter.concat(txt != null && !StringUtil.isBlank(txt) ? "Edit notes for set " : "Add notes to set ", setNumber), null, 0L, $composer, 0, 12);
            } else {
               $composer.skipToGroupEnd();
            }

            return unit.INSTANCE;
         }
      }
   }

   public WorkoutLambdaSwitch(Object target, int unused, byte kind) {
      this.kind = kind;
      this.target = target;
   }
}
