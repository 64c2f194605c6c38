package unnamed;

/** The active workout's UI state under the name ViewModelActionRunner reads; every value is a ModelState. */
public abstract class EditorState extends ExerciseState {
    EditorState(ProgressStatus status, SessionData session, ConfigRef config, String errorMessage, String message,
            NoteDialogState noteDialog, java.util.List<Exercise> exercises, java.util.Map<Long, java.util.List<SetResult>> previousSets,
            Long finishedRunId, boolean showFinishDialog, Boolean picking) {
        super(status, session, config, errorMessage, message, noteDialog, exercises, previousSets, finishedRunId, showFinishDialog, picking);
    }
}
