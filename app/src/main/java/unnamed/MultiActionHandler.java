/*
 * Runs the two-argument callbacks of the workout, summary and schedule screens; each instance is
 * built for one kind, and the kind picks which view model the base class's target is cast to and
 * which action is launched. Kinds 0 and 2 rename something on the active workout, kind 1 marks a
 * set done or not done, kinds 5 to 7 hand an id and text to the workout summary, and the remaining
 * kinds change a schedule exercise. Each workout case first rewrites CounterViewModel.uiState,
 * then launches its database action in the view model's scope.
 */
package unnamed;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class MultiActionHandler extends AbstractActionBase implements Function2<Object, Object, Object> {
    /**
     * Set once by the constructor; each call switches on it, so one instance always runs the same
     * branch.
     */
    public final byte kind;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                long id = ((Number)arg1).longValue();
                String text = (String)arg2;
                CounterViewModel model = (CounterViewModel)this.target;
                // Blank text after trimming becomes null, so "   " is passed to UpdateNameAction
                // as no name rather than as spaces.
                String trimmed = StringsKt.trim(text).toString();
                String name = trimmed;
                if (trimmed.length() <= 0) {
                    name = null;
                }

                MutableStateFlow state = model.uiState;

                Object current;
                // Reads the state, builds a copy and writes it only if the state is unchanged,
                // retrying otherwise, so a concurrent update is not lost. Mask 1019 is binary
                // 1111111011, which leaves only bit 2 clear. The 10-field copy shifts it to 2038
                // and ORs in 7, giving a full mask with only bit 3 (errorMessage) clear, so every
                // field is kept except errorMessage, which becomes null.
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, ModelState.copy((ModelState)current, null, null, null, null, null, null, false, null, 1019)));

                // UpdateNameAction kind 0; case 2 is the same flow with kind 1.
                CoroutineUtil.launch(model.viewModelScope, null, new UpdateNameAction(model, id, name, null, (byte)0), 1);
                return unit;
            }
            case 1: {
                long setId = ((Number)arg1).longValue();
                boolean done = (Boolean)arg2;
                CounterViewModel model = (CounterViewModel)this.target;
                MutableStateFlow state = model.uiState;
                // With no session loaded, group stays null and the set is never checked, but the
                // update is still launched below.
                SessionData session = ((ModelState)state.getValue()).session;
                ExerciseGroup group;
                if (session != null) {
                    // Finds the first group whose sets hold setId; an exhausted set list jumps to
                    // the next group through the labelled continue, and running out of groups
                    // leaves candidate null.
                    Iterator iterator = session.groups.iterator();
                    // first group that contains a set with the given id
                    groups:
                    while (true) {
                        Object candidate;
                        if (iterator.hasNext()) {
                            candidate = iterator.next();
                            ArrayList sets = ((ExerciseGroup)candidate).sets;
                            if (sets.isEmpty()) {
                                continue;
                            }

                            int size = sets.size();
                            int index = 0;
                            Object entry;
                            do {
                                if (index >= size) {
                                    continue groups;
                                }

                                entry = sets.get(index);
                                index++;
                            } while (((SetResult)entry).id != setId);
                        } else {
                            candidate = null;
                        }

                        group = (ExerciseGroup)candidate;
                        break;
                    }
                } else {
                    group = null;
                }

                // Scans the found group again to fetch the matching SetResult itself.
                SetResult entry = null;
                if (group != null) {
                    ArrayList sets = group.sets;
                    int size = sets.size();

                    for (int index = 0; index < size; index++) {
                        Object candidate = sets.get(index);
                        if (((SetResult)candidate).id == setId) {
                            entry = (SetResult)candidate;
                            break;
                        }
                    }
                }

                String message;
                // Only marking a set done is checked; unmarking is always allowed. Strength needs
                // reps and weight, Bodyweight needs reps, Timed needs a duration. For example, a
                // Strength set with reps 8 and no weight gets "Strength sets need reps and
                // weight".
                if (done && group != null && entry != null) {
                    Integer reps = entry.reps;
                    ExerciseType metric = group.kind;
                    if (metric == ExerciseType.Strength && (reps == null || entry.weight == null)) {
                        message = "Strength sets need reps and weight";
                    } else if (metric == ExerciseType.Bodyweight && reps == null) {
                        message = "Bodyweight sets need reps";
                    } else if (metric == ExerciseType.Timed && entry.durationSeconds == null) {
                        message = "Timed sets need a duration";
                    } else {
                        message = null;
                    }
                } else {
                    message = null;
                }

                // A failed check stores its message as errorMessage and launches nothing, so the
                // set's stored flag stays as it was.
                if (message != null) {
                    Object current;
                    do {
                        current = state.getValue();
                    } while (!state.compareAndSet(current, ModelState.copy((ModelState)current, message, null, null, null, null, null, false, null, 1019)));
                } else {
                    // A passing check (or a set that was not found) clears any earlier error
                    // before UpdateFlagAction writes the new flag.
                    Object current;
                    do {
                        current = state.getValue();
                    } while (!state.compareAndSet(current, ModelState.copy((ModelState)current, null, null, null, null, null, null, false, null, 1019)));

                    CoroutineUtil.launch(model.viewModelScope, null, new UpdateFlagAction(model, setId, done, null), 1);
                }

                return unit;
            }
            case 2: {
                long id = ((Number)arg1).longValue();
                String text = (String)arg2;
                CounterViewModel model = (CounterViewModel)this.target;
                String trimmed = StringsKt.trim(text).toString();
                String name = trimmed;
                if (trimmed.length() <= 0) {
                    name = null;
                }

                MutableStateFlow state = model.uiState;

                Object current;
                do {
                    current = state.getValue();
                } while (!state.compareAndSet(current, ModelState.copy((ModelState)current, null, null, null, null, null, null, false, null, 1019)));

                CoroutineUtil.launch(model.viewModelScope, null, new UpdateNameAction(model, id, name, null, (byte)1), 1);
                return unit;
            }
            // Kinds 5, 6 and 7 differ only in the SelectionAction kind they pass (0, 1 and 2);
            // these launch in the summary view model's scope with flag 3 instead of 1.
            case 5: {
                long id = ((Number)arg1).longValue();
                String text = (String)arg2;
                WorkoutSummaryViewModel model = (WorkoutSummaryViewModel)this.target;
                CoroutineUtil.launch(model.scope, null, new SelectionAction(model, id, text, null, (byte)0), 3);
                return unit;
            }
            case 6: {
                long id = ((Number)arg1).longValue();
                String text = (String)arg2;
                WorkoutSummaryViewModel model = (WorkoutSummaryViewModel)this.target;
                CoroutineUtil.launch(model.scope, null, new SelectionAction(model, id, text, null, (byte)1), 3);
                return unit;
            }
            case 7: {
                long id = ((Number)arg1).longValue();
                String text = (String)arg2;
                WorkoutSummaryViewModel model = (WorkoutSummaryViewModel)this.target;
                CoroutineUtil.launch(model.scope, null, new SelectionAction(model, id, text, null, (byte)2), 3);
                return unit;
            }
            // Kind 10 moves the schedule exercise in a MoveDirection (action kind 3); the default kind
            // saves its ExerciseSettings (action kind 4).
            case 10: {
                long id = ((Number)arg1).longValue();
                MoveDirection direction = (MoveDirection)arg2;
                ScheduleDetailViewModel viewModel = (ScheduleDetailViewModel)this.target;
                CoroutineUtil.launch(viewModel.scope, null, new ScheduleExerciseAction(viewModel, id, direction, null, (byte)3), 1);
                return unit;
            }
            default: {
                long id = ((Number)arg1).longValue();
                ExerciseSettings settings = (ExerciseSettings)arg2;
                ScheduleDetailViewModel viewModel = (ScheduleDetailViewModel)this.target;
                CoroutineUtil.launch(viewModel.scope, null, new ScheduleExerciseAction(viewModel, id, settings, null, (byte)4), 1);
                return unit;
            }
        }
    }

    /**
     * FunctionRef2 builds this with its own arguments; the first six go to the base class
     * unchanged.
     */
    public MultiActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }
}
