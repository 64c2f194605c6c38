package unnamed

/**
 * Runs one repository action for exerciseId: kind 0 deletes, and any other kind loads into
 * uiState. Failures are caught and turned into messages, not rethrown.
 */
class ExerciseActionContinuation(
    val repository: SessionRef,
    val exerciseId: Long,
    completion: vw?,
    val kind: Byte,
) : h52(2, completion), qf0 {
    var resumed: Boolean = false
    var state: Any? = null

    override fun i(o: Any?, o1: Any?): Any? {
        val unit = xf2.a
        val scope = o as ay?
        val continuation = o1 as vw?
        return (r(continuation, scope) as ExerciseActionContinuation).t(unit)
    }

    override fun r(vw1: vw?, l: Any?): vw {
        val continuation = when (kind.toInt()) {
            0 -> ExerciseActionContinuation(repository, exerciseId, vw1, 0.toByte())
            else -> ExerciseActionContinuation(repository, exerciseId, vw1, 1.toByte())
        }
        continuation.state = l
        return continuation
    }

    // Kind 0 deletes the exercise, any other kind loads it into the UI state.
    override fun t(o: Any?): Any? {
        val unit = xf2.a
        val suspended = cy.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                val started = resumed
                var failure: Throwable? = null
                if (started) {
                    if (!started) {
                        jg.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        y00.r0(o)
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    y00.r0(o)
                    try {
                        val usecase = repository.usecase
                        // state is cleared and resumed is set before the suspending call, so a
                        // resume takes the first branch and only its outcome is checked.
                        state = null
                        resumed = true
                        if (usecase.removeExercise(exerciseId, this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // Success becomes unit and a failure is wrapped in km1 before the check below.
                val outcome: Any? = if (failure == null) unit else km1(failure)
                if (lm1.a(outcome) != null) {
                    repository.sink.j(null, "Unable to delete exercise")
                }
                unit
            }
            else -> {
                val uiState = repository.uiState
                val started = resumed
                var failure: Throwable? = null
                var loaded: Any? = null
                if (started) {
                    if (!started) {
                        jg.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    try {
                        y00.r0(o)
                        loaded = o
                    } catch (e: Throwable) {
                        failure = e
                    }
                } else {
                    y00.r0(o)
                    try {
                        val usecase = repository.usecase
                        state = null
                        resumed = true
                        loaded = usecase.exerciseDao.findExercise(exerciseId, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }
                // A thrown failure and a loaded value that is not an ExerciseRecord both become
                // km1, so neither updates the fields.
                val outcome: Any? = if (failure != null) {
                    km1(failure)
                } else {
                    try {
                        loaded as ExerciseRecord?
                    } catch (e: Throwable) {
                        km1(e)
                    }
                }
                if (outcome !is km1) {
                    val record = outcome as ExerciseRecord?
                    if (record != null) {
                        val name = record.name
                        val details = record.details
                        // Missing details and notes are shown as empty text.
                        val detailsText = details ?: ""
                        val notes = record.notes
                        val notesText = notes ?: ""
                        val typeKey = record.type
                        // Unknown type keys fall back to strength.
                        val match = ExerciseType.entries.firstOrNull { it.key == typeKey }
                        val type = match ?: ExerciseType.Strength
                        uiState.j(null, ExerciseUiState(name, detailsText, notesText, type, 176))
                    } else {
                        // A null record keeps the current fields and only sets the not-found
                        // message. The loop retries until uiState.h accepts an update built from
                        // the value just read.
                        while (true) {
                            val value = uiState.value
                            if (uiState.h(value, ExerciseUiState.copyWith(value as ExerciseUiState, null, null, null, null, null, "Exercise not found", false, false, 159))) {
                                break
                            }
                        }
                    }
                }
                if (lm1.a(outcome) != null) {
                    // Same retry pattern, used when loading failed.
                    while (true) {
                        val value = uiState.value
                        if (uiState.h(value, ExerciseUiState.copyWith(value as ExerciseUiState, null, null, null, null, null, "Unable to load exercise", false, false, 159))) {
                            break
                        }
                    }
                }
                unit
            }
        }
    }
}
