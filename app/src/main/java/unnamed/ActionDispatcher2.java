/*
 * Turns a one-argument UI call into work on the receiver held by AbstractActionBase, choosing the
 * branch by the kind byte fixed at construction. Kinds 1 to 6 act on a CounterViewModel: each
 * replaces its state flow with an updated copy through a compare-and-set loop, then launches a
 * coroutine task on the view model's scope, so the state changes before any task work begins.
 * Kinds 9 and 10 return a display string for a number, and kinds 11 to 13 update a
 * WorkoutSummaryViewModel. Kind 14 launches a removal on a ScheduleDetailViewModel, and kinds 16
 * to 18 store a setting in SharedPreferences and publish it on a settings flow.
 */
package unnamed;

import kotlin.Unit;

import android.content.SharedPreferences;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * One class serves many distinct member references through Function1, so the receiver's runtime
 * type must match what the chosen kind casts it to, or invoke fails with ClassCastException.
 */
public final class ActionDispatcher2 extends AbstractActionBase implements Function1<Object, Object> {
    /**
     * Selects the branch in invoke; a value with no case, such as 7, 8 or 15, makes invoke throw
     * IllegalArgumentException.
     */
    public final byte kind;

    /**
     * The first six arguments go unchanged to AbstractActionBase, so equality and hashing depend
     * on receiver, name and descriptor but never on kind.
     */
    public ActionDispatcher2(int paramCount, Object target, Class owner, String name, String descriptor, int flags, byte kind) {
        super(paramCount, target, owner, name, descriptor, flags);
        this.kind = kind;
    }

    /**
     * Returns Unit for the action kinds and a String for the formatting kinds 9 and 10; the
     * argument is cast to a Number, String, Boolean or model type depending on kind, so a
     * mismatched argument fails with ClassCastException.
     */
    @Override
    public final Object invoke(Object o) {
        // The base constructor stores the same object in receiver, target and model, so reading
        // receiver here is equivalent to reading either of the other two.
        Object target = receiver;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 1: {
                // Unboxing through Number accepts an Integer or a Long argument alike.
                long id = (long) ((Number) o).longValue();
                CounterViewModel repository = (CounterViewModel) target;
                MutableStateFlow stateRef = repository.state;
                // Retries until compareAndSet succeeds, so an update made by another writer
                // between getValue and the write is not lost; each retry builds its copy from the
                // freshest value.
                while (true) {
                    Object current = stateRef.getValue();
                    ModelState currentState = (ModelState) current;
                    ModelState newState = ModelState.copy(currentState, null, null, null, null, null, null, false, null, 1019);
                    if (stateRef.compareAndSet(current, newState)) break;
                }
                // Launched only after the state swap, so observers see the new state before
                // WorkoutActionLambda variant 0 runs with the id.
                CoroutineUtil.launch(repository.scope, null, new WorkoutActionLambda(repository, id, null, (byte) 0), 1);
                return unit;
            }
            case 2: {
                long exerciseId = (long) ((Number) o).longValue();
                CounterViewModel repository2 = (CounterViewModel) target;
                MutableStateFlow stateRef = repository2.state;
                SessionData activeSession = ((ModelState) stateRef.getValue()).activeSession;
                ConfigRef configRef = null;
                // Searches every exercise group of the active session for the set whose id equals
                // the argument, stopping at the first match; with no session or no match,
                // configRef stays null and the task is still launched.
                if (activeSession != null) {
                    List groups = activeSession.exercises;
                    Iterator exIterator = groups.iterator();
                    while (true) {
                        if (!exIterator.hasNext()) break;
                        Object next = exIterator.next();
                        ExerciseGroup group = (ExerciseGroup) next;
                        ArrayList arrayList = group.sets;
                        Iterator setIt = arrayList.iterator();
                        SetResult foundSet = null;
                        while (true) {
                            if (!setIt.hasNext()) break;
                            Object setObj = setIt.next();
                            if (((SetResult) setObj).id == exerciseId) {
                                foundSet = (SetResult) setObj;
                                break;
                            }
                        }
                        SetResult set = foundSet;
                        if (set != null) {
                            // Snapshots the found set's values together with the id of the group
                            // that contains it, in the ConfigRef form that ModelState holds as its
                            // config.
                            configRef = new ConfigRef(group.id, set.weight, set.reps, set.durationSeconds,
                                    set.distance, set.setOrder, set.notes, set.isCompleted);
                            // Leaves the outer group loop as well, so a later group cannot replace
                            // the snapshot.
                            break;
                        }
                    }
                }
                // The snapshot is taken from the state before this swap, so it reflects the sets
                // as they were when the call came in.
                while (true) {
                    Object current = stateRef.getValue();
                    ModelState currentState = (ModelState) current;
                    ModelState newState = ModelState.copy(currentState, null, null, null, null, null, null, false, null, 1019);
                    if (stateRef.compareAndSet(current, newState)) break;
                }
                // ExerciseUpdateAction variant 0 gets the id together with the snapshot, which may
                // be null.
                CoroutineUtil.launch(repository2.scope, null, new ExerciseUpdateAction(repository2, exerciseId, configRef, null, (byte) 0), 1);
                return unit;
            }
            case 3: {
                long groupId2 = (long) ((Number) o).longValue();
                CounterViewModel repository3 = (CounterViewModel) target;
                MutableStateFlow stateRef = repository3.state;
                while (true) {
                    Object current = stateRef.getValue();
                    ModelState currentState = (ModelState) current;
                    ModelState newState = ModelState.copy(currentState, null, null, null, null, null, null, false, null, 1019);
                    if (stateRef.compareAndSet(current, newState)) break;
                }
                // Kinds 1, 3 and 6 differ only in the WorkoutActionLambda variant they launch: 0,
                // 2 and 1.
                CoroutineUtil.launch(repository3.scope, null, new WorkoutActionLambda(repository3, groupId2, null, (byte) 2), 1);
                return unit;
            }
            case 4: {
                String name = (String) o;
                // getClass throws NullPointerException for a null name before any state is
                // touched.
                name.getClass();
                CounterViewModel repository4 = (CounterViewModel) target;
                repository4.getClass();
                MutableStateFlow stateRef = repository4.state;
                SessionData activeSession = ((ModelState) stateRef.getValue()).activeSession;
                // With no active session this kind does nothing: the state is not changed and no
                // task is launched.
                if (activeSession != null) {
                    long sessionId = activeSession.id;
                    // Leading and trailing whitespace is dropped and a blank name becomes null, so
                    // "  Push day " gives "Push day" and "   " gives null.
                    String trimmed = StringsKt.trim(name).toString();
                    String finalName = trimmed.length() > 0 ? trimmed : null;
                    while (true) {
                        Object current = stateRef.getValue();
                        ModelState currentState = (ModelState) current;
                        ModelState newState = ModelState.copy(currentState, null, null, null, null, null, null, false, null, 1019);
                        if (stateRef.compareAndSet(current, newState)) break;
                    }
                    // UpdateNameAction variant 2 gets the session id and either the trimmed name
                    // or null.
                    CoroutineUtil.launch(repository4.scope, null, new UpdateNameAction(repository4, sessionId, finalName, null, (byte) 2), 1);
                }
                return unit;
            }
            case 5: {
                long globalMax = (long) ((Number) o).longValue();
                CounterViewModel repository5 = (CounterViewModel) target;
                MutableStateFlow stateRef = repository5.state;
                SessionData activeSession = ((ModelState) stateRef.getValue()).activeSession;
                if (activeSession != null) {
                    long sessionId = activeSession.id;
                    while (true) {
                        Object current = stateRef.getValue();
                        ModelState currentState = (ModelState) current;
                        ModelState newState = ModelState.copy(currentState, null, null, null, null, null, null, false, null, 507);
                        if (stateRef.compareAndSet(current, newState)) break;
                    }
                    // SetReadingAction gets the session id read before the swap and the argument
                    // as a long.
                    CoroutineUtil.launch(repository5.scope, null, new SetReadingAction(repository5, sessionId, globalMax, null), 1);
                } else {
                    // Without a session no task is launched; instead the state is given the "No
                    // active workout" text.
                    while (true) {
                        Object current = stateRef.getValue();
                        ModelState currentState = (ModelState) current;
                        ModelState newState = ModelState.copy(currentState, "No active workout", null, null, null, null, null, false, null, 251);
                        if (stateRef.compareAndSet(current, newState)) break;
                    }
                }
                return unit;
            }
            case 6: {
                long activeGroupId = (long) ((Number) o).longValue();
                CounterViewModel repository6 = (CounterViewModel) target;
                MutableStateFlow stateRef = repository6.state;
                while (true) {
                    Object current = stateRef.getValue();
                    ModelState currentState = (ModelState) current;
                    ModelState newState = ModelState.copy(currentState, null, null, null, null, null, null, false, null, 1019);
                    if (stateRef.compareAndSet(current, newState)) break;
                }
                CoroutineUtil.launch(repository6.scope, null, new WorkoutActionLambda(repository6, activeGroupId, null, (byte) 1), 1);
                return unit;
            }
            // Chooses the format by the ExerciseType receiver's ordinal: ordinal 0 appends "
            // volume", ordinal 2 appends " reps", ordinal 1 goes through Formatters.formatLong,
            // and any other ordinal reaches Checks.unreachable.
            case 9: {
                double value = (double) ((Number) o).doubleValue();
                ExerciseType kind = (ExerciseType) target;
                // Reads the shared formatter, which initialises Formatters.
                DateTimeFormatter formatter = Formatters.dateFormatter;
                kind.getClass();
                int ordinal = kind.ordinal();
                String res = null;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            // US symbols give a comma for grouping and a dot for decimals whatever
                            // the device locale, and at most two decimals are kept, so 1234.567
                            // becomes "1,234.57 reps" and 10.0 becomes "10 reps".
                            String formatted = new DecimalFormat("#,##0.##", new DecimalFormatSymbols(Locale.US))
                                    .format(value);
                            formatted.getClass();
                            res = formatted.concat(" reps");
                        } else {
                            Checks.unreachable();
                        }
                    } else {
                        // The cast truncates toward zero, so 89.9 reaches formatLong as 89.
                        res = Formatters.formatLong((long) value);
                    }
                } else {
                    String formatted = new DecimalFormat("#,##0.##", new DecimalFormatSymbols(Locale.US))
                            .format(value);
                    formatted.getClass();
                    res = formatted.concat(" volume");
                }
                return res;
            }
            // Chooses the format by the WeightUnit receiver's ordinal: ordinal 0 keeps the
            // fraction through formatDouble, ordinal 1 rounds to a whole number first, and any
            // other ordinal reaches Checks.unreachable.
            case 10: {
                double weight = (double) ((Number) o).doubleValue();
                WeightUnit unit2 = (WeightUnit) target;
                // Reads the shared formatter, which initialises Formatters.
                DateTimeFormatter formatter = Formatters.dateFormatter;
                unit2.getClass();
                int ordinal = unit2.ordinal();
                String res = null;
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // Math.rint rounds a half to the even neighbour, so 72.5 becomes 72 and
                        // 73.5 becomes 74, unlike Math.round, which would give 73 for 72.5.
                        res = Formatters.formatLong((long) Math.rint(weight));
                    } else {
                        Checks.unreachable();
                    }
                } else {
                    res = Formatters.formatDouble(weight);
                }
                return res;
            }
            // Hands the chosen summary to WorkoutSummaryViewModel.select after the getClass call
            // rejects null.
            case 11: {
                SessionSummary item = (SessionSummary) o;
                item.getClass();
                WorkoutSummaryViewModel viewModel = (WorkoutSummaryViewModel) target;
                viewModel.select(item);
                return unit;
            }
            case 12: {
                SelectedId selected = (SelectedId) o;
                selected.getClass();
                WorkoutSummaryViewModel viewModel2 = (WorkoutSummaryViewModel) target;
                viewModel2.getClass();
                long selectedId = selected.id;
                // The id is stored on the view model before the state is published, so the two
                // agree once setValue returns.
                viewModel2.selectedId = selectedId;
                MutableStateFlow stateRef = viewModel2.state;
                SummaryState currentState = (SummaryState) stateRef.getValue();
                // Takes the first item whose id matches; foundItem is passed into the state copy
                // and is null when no item matches, while selectedId still holds the id.
                Iterator itemIt = ((SummaryState) stateRef.getValue()).items.iterator();
                SummaryItem targetItem = null;
                while (true) {
                    if (!itemIt.hasNext()) break;
                    Object item = itemIt.next();
                    if (((SummaryItem) item).id == selectedId) {
                        targetItem = (SummaryItem) item;
                        break;
                    }
                }
                SummaryItem foundItem = targetItem;
                SummaryState newSummaryState = SummaryState.copy(currentState, null, foundItem, 447);
                stateRef.setValue(newSummaryState);
                return unit;
            }
            case 13: {
                DateRange range = (DateRange) o;
                range.getClass();
                WorkoutSummaryViewModel viewModel3 = (WorkoutSummaryViewModel) target;
                viewModel3.getClass();
                MutableStateFlow rangeState = viewModel3.rangeState;
                rangeState.getClass();
                // Replacing the range is all this kind does; readers of rangeState see the new
                // value and nothing else in the view model changes here.
                rangeState.setValue(range);
                return unit;
            }
            case 14: {
                long scheduleExerciseId = (long) ((Number) o).longValue();
                ScheduleDetailViewModel viewModel = (ScheduleDetailViewModel) target;
                // Unlike the CounterViewModel kinds, no state is changed before
                // RemoveScheduleExerciseAction variant 1 is launched.
                CoroutineUtil.launch(viewModel.scope, null, new RemoveScheduleExerciseAction(viewModel, scheduleExerciseId, null, (byte) 1), 1);
                return unit;
            }
            case 16: {
                ThemeMode newMode = (ThemeMode) o;
                newMode.getClass();
                SettingsRepository store = (SettingsRepository) target;
                store.getClass();
                SharedPreferences preferences = store.prefs;
                SharedPreferences.Editor editor = preferences.edit();
                String modeName = newMode.name();
                // The mode is stored under its enum constant name; apply writes to disk in the
                // background and returns at once, and the flow is set right after, so observers
                // get the new mode without waiting for the write.
                editor.putString("theme_mode", modeName).apply();
                MutableStateFlow stateRef = store.modeState;
                stateRef.getClass();
                stateRef.setValue(newMode);
                return unit;
            }
            case 17: {
                ColorPalette newPalette = (ColorPalette) o;
                newPalette.getClass();
                SettingsRepository store2 = (SettingsRepository) target;
                store2.getClass();
                SharedPreferences preferences2 = store2.prefs;
                SharedPreferences.Editor editor2 = preferences2.edit();
                String paletteName = newPalette.name();
                // Same order as kind 16, under the theme_palette key and the palette flow.
                editor2.putString("theme_palette", paletteName).apply();
                MutableStateFlow stateRef2 = store2.paletteState;
                stateRef2.setValue(newPalette);
                return unit;
            }
            case 18: {
                // The primitive value goes to the preference while the boxed Boolean itself is
                // published on groupedState; a null argument fails at booleanValue before anything
                // is written.
                Boolean groupFlag = (Boolean) o;
                boolean enabled = groupFlag.booleanValue();
                SettingsRepository store3 = (SettingsRepository) target;
                SharedPreferences preferences3 = store3.prefs;
                SharedPreferences.Editor editor3 = preferences3.edit();
                editor3.putBoolean("group_exercises_by_category", enabled).apply();
                MutableStateFlow stateRef3 = store3.groupedState;
                stateRef3.setValue(groupFlag);
                return unit;
            }
        }
        // Reached for any kind without a case above, such as 0, 7, 8 or 15; the message carries
        // the kind value.
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
