package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/** The active workout's UI state; its fields and copy masks are described in EntryUiState. */
public final class ModelState extends EditorState {
    public ModelState(ProgressStatus status, SessionData session, ConfigRef config, String errorMessage, String message,
            NoteDialogState noteDialog, List<Exercise> exercises, Map<Long, List<SetResult>> previousSets, Long finishedRunId,
            boolean showFinishDialog, Boolean picking) {
        super(status, session, config, errorMessage, message, noteDialog, exercises, previousSets, finishedRunId, showFinishDialog, picking);
    }

    /** The initial state: nothing loaded, no message, no dialog (every field at its default). */
    public ModelState(Object ignored, int mask) {
        this(new ProgressStatus(false, false), null, null, null, null, null, Collections.emptyList(), Collections.emptyMap(), null, false, null);
    }
}
