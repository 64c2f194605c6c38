/*
 * Runs one of several captured UI actions chosen by kind: pick an exercise type, submit a name
 * form, open workout notes, or start a workout from a schedule. The form and schedule cases read
 * the view model's uiState and write an updated copy back with a compareAndSet retry loop. Only
 * then do they launch the coroutine that does the work, so the state already holds the new flag or
 * error before that work runs.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlinx.coroutines.flow.MutableStateFlow;


/**
 * One NoArgCallback type whose behaviour is picked by kind. first and second hold two captured values, and
 * each case casts them to its own types. Any kind not listed falls to the default branch.
 */
public final class BackgroundTask implements NoArgCallback {
    public final byte kind;
    public final Object first;
    public final Object second;


    public BackgroundTask(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object run() {
        // Kinds 6, 7, 23 and 24 are handled; any other byte reaches the throw below.
        switch (this.kind) {
            case 6:
                ((Handler) this.first).handle((ExerciseType) this.second);
                return Unit.INSTANCE;
            case 7: {
                NameFormViewModel viewModel = (NameFormViewModel) this.first;
                Handler onDone = (Handler) this.second;
                // Fails at once with a NullPointerException if no onDone handler was captured.
                onDone.getClass();
                MutableStateFlow uiState = viewModel.uiState;
                NameFormState state = (NameFormState) uiState.getValue();
                // The name is checked after trimming, so a name of only spaces counts as blank.
                String name = StringsKt.trim(state.name).toString();
                Object current;
                if (StringsKt.isBlank(name)) {
                    // Retries the copy until compareAndSet succeeds, so a concurrent update of
                    // uiState between the read and the write is not lost.
                    do {
                        current = uiState.getValue();
                    } while (!uiState.compareAndSet(current, NameFormState.copyWith((NameFormState) current, null, null, "Name is required", null, false, 55)));
                } else {
                    String trimmedNotes = StringsKt.trim(state.notes).toString();
                    // Notes that are blank after trimming are passed on as null rather than as an
                    // empty string.
                    String notes = StringsKt.isBlank(trimmedNotes) ? null : trimmedNotes;
                    do {
                        current = uiState.getValue();
                    } while (!uiState.compareAndSet(current, NameFormState.copyWith((NameFormState) current, null, null, null, null, true, 7)));
                    // The task gets the state read before the update, plus the trimmed name and
                    // notes.
                    CoroutineUtil.launch(viewModel.scope, null, new SubmitTask(state, viewModel, name, notes, onDone, null, (byte) 2), 1);
                }
                return Unit.INSTANCE;
            }
            case 23: {
                WorkoutSummary summary = (WorkoutSummary) this.first;
                ((MutableState) this.second).setValue(new NoteDialogState(NoteTarget.Workout, summary.id, "Workout notes", summary.notes));
                return Unit.INSTANCE;
            }
            case 24: {
                ScheduleDetailViewModel viewModel = (ScheduleDetailViewModel) this.first;
                Handler onStart = (Handler) this.second;
                onStart.getClass();
                MutableStateFlow uiState = viewModel.uiState;
                WorkoutSetupState state = (WorkoutSetupState) uiState.getValue();
                // While a start is already in progress the call does nothing, so a second tap
                // launches no second task.
                if (!state.isStarting) {
                    WorkoutRecord activeRun = state.activeRun;
                    // An active run is preferred over a pending one; either is opened by its id
                    // without touching the state.
                    if (activeRun != null) {
                        onStart.handle(activeRun.id);
                    } else {
                        WorkoutRecord pendingRun = state.pendingRun;
                        Object current;
                        if (pendingRun != null) {
                            onStart.handle(pendingRun.id);
                        } else if (state.exercises.isEmpty()) {
                            do {
                                current = uiState.getValue();
                            } while (!uiState.compareAndSet(current, WorkoutSetupState.copyWith((WorkoutSetupState) current, null, null, null, null, null, false, null, null, "Add at least one exercise to start a workout.", false, 767)));
                        } else {
                            do {
                                current = uiState.getValue();
                            } while (!uiState.compareAndSet(current, WorkoutSetupState.copyWith((WorkoutSetupState) current, null, null, null, null, null, false, null, null, null, true, 255)));
                            CoroutineUtil.launch(viewModel.scope, null, new StartWorkoutTask(viewModel, onStart, null, (byte) 20), 1);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
        }
        throw new IllegalArgumentException("Unknown kind " + kind);
    }
}
