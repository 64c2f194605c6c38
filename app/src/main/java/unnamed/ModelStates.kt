package unnamed

/** A copy of the active workout's state with the named fields changed (the Kotlin form of ModelState.copy). */
fun ModelState.with(
    status: ProgressStatus = this.status,
    session: SessionData? = this.session,
    config: ConfigRef? = this.config,
    errorMessage: String? = this.errorMessage,
    message: String? = this.message,
    noteDialog: NoteDialogState? = this.noteDialog,
    exercises: List<Exercise> = this.exercises,
    previousSets: Map<Long, List<SetResult>> = this.previousSets,
    finishedRunId: Long? = this.finishedRunId,
    showFinishDialog: Boolean = this.showFinishDialog,
    picking: Boolean? = this.picking,
) = ModelState(status, session, config, errorMessage, message, noteDialog, exercises, previousSets, finishedRunId, showFinishDialog, picking)
