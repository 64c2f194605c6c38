package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The active workout's UI state (CounterViewModel.uiState). Fields by position:
 * 0 status, 1 session, 2 config (the last deleted set, for undo), 3 errorMessage, 4 message,
 * 5 noteDialog, 6 exercises (to add), 7 previousSets (nothing fills it), 8 finishedRunId,
 * 9 showFinishDialog, 10 picking (the exercise picker is open; adding an exercise closes it).
 * The copy masks mark a field that keeps its value with a set bit: the 11-field form counts from
 * status, the 10-field form from session.
 */
public final class ModelState {
    public final ProgressStatus status;
    public final SessionData session;
    public final SessionData activeSession;
    public final SessionData selection;
    public final ConfigRef config;
    public final ConfigRef pendingAction;
    public final String errorMessage;
    public final String message;
    public final NoteDialogState noteDialog;
    public final List<Exercise> exercises;
    public final Map<Long, List<SetResult>> previousSets;
    public final Long finishedRunId;
    public final boolean showFinishDialog;
    public final Boolean picking;

    public ModelState(ProgressStatus status, SessionData session, ConfigRef config, String errorMessage, String message,
            NoteDialogState noteDialog, List<Exercise> exercises, Map<Long, List<SetResult>> previousSets, Long finishedRunId,
            boolean showFinishDialog, Boolean picking) {
        this.status = status;
        this.session = session;
        this.activeSession = session;
        this.selection = session;
        this.config = config;
        this.pendingAction = config;
        this.errorMessage = errorMessage;
        this.message = message;
        this.noteDialog = noteDialog;
        this.exercises = exercises;
        this.previousSets = previousSets;
        this.finishedRunId = finishedRunId;
        this.showFinishDialog = showFinishDialog;
        this.picking = picking;
    }

    /** The initial state: nothing loaded, no message, no dialog (every field at its default). */
    public ModelState(Object ignored, int mask) {
        this(new ProgressStatus(false, false), null, null, null, null, null, Collections.emptyList(), Collections.emptyMap(), null, false, null);
    }

    /** The 10-field form: the given values are errorMessage to picking, counted from session in the mask. */
    public static ModelState copy(ModelState state, String errorMessage, Object message, Object noteDialog, Object exercises,
            Object previousSets, Object finishedRunId, boolean showFinishDialog, Object picking, int mask) {
        return copy(state, null, null, null, errorMessage, message, noteDialog, exercises, previousSets, finishedRunId,
                showFinishDialog, picking, mask << 1 | 7);
    }

    public static ModelState copy$default(ModelState state, String errorMessage, Object message, Object noteDialog,
            Object exercises, Object previousSets, Object finishedRunId, boolean showFinishDialog, Object picking, int mask) {
        return copy(state, errorMessage, message, noteDialog, exercises, previousSets, finishedRunId, showFinishDialog, picking, mask);
    }

    /** The 11-field form: the given values are status and errorMessage to picking. */
    public static ModelState copy(ModelState state, Object status, Object errorMessage, Object message, Object noteDialog,
            Object exercises, Object previousSets, Object finishedRunId, boolean showFinishDialog, Object picking, int mask) {
        return copy(state, status, null, null, errorMessage, message, noteDialog, exercises, previousSets, finishedRunId,
                showFinishDialog, picking, mask | 6);
    }

    /** Every field: a set bit n of mask keeps field n of state. */
    @SuppressWarnings("unchecked")
    public static ModelState copy(ModelState state, Object status, Object session, Object config, Object errorMessage,
            Object message, Object noteDialog, Object exercises, Object previousSets, Object finishedRunId,
            boolean showFinishDialog, Object picking, int mask) {
        return new ModelState(
                (mask & 1) != 0 ? state.status : status == null ? new ProgressStatus(false, false) : (ProgressStatus) status,
                (mask & 2) != 0 ? state.session : (SessionData) session,
                (mask & 4) != 0 ? state.config : (ConfigRef) config,
                (mask & 8) != 0 ? state.errorMessage : (String) errorMessage,
                (mask & 16) != 0 ? state.message : (String) message,
                (mask & 32) != 0 ? state.noteDialog : (NoteDialogState) noteDialog,
                (mask & 64) != 0 ? state.exercises : exercises == null ? Collections.emptyList() : (List<Exercise>) exercises,
                (mask & 128) != 0 ? state.previousSets : previousSets == null ? Collections.emptyMap() : (Map<Long, List<SetResult>>) previousSets,
                (mask & 256) != 0 ? state.finishedRunId : (Long) finishedRunId,
                (mask & 512) != 0 ? state.showFinishDialog : showFinishDialog,
                (mask & 1024) != 0 ? state.picking : (Boolean) picking);
    }
}
