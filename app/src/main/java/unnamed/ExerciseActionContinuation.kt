package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs one repository action for exerciseId: kind 0 deletes, and any other kind loads into
 * uiState. Failures are caught and turned into messages, not rethrown.
 */
@Suppress("UNUSED_PARAMETER")
class ExerciseActionContinuation(
    val repository: SessionRef,
    val exerciseId: Long,
    completion: Any?,
    val kind: Byte,
) : suspend (CoroutineScope) -> Unit {

    // Kind 0 deletes the exercise, any other kind loads it into the UI state.
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> {
                val outcome = runCatching {
                    val usecase = repository.usecase
                    usecase.removeExercise(exerciseId)
                }
                if (outcome.exceptionOrNull() != null) {
                    repository.sink.value = "Unable to delete exercise"
                }
            }
            else -> {
                val uiState = repository.uiState
                // A thrown failure and a loaded value that is not an ExerciseRecord both become
                // failures, so neither updates the fields.
                val outcome = runCatching {
                    val usecase = repository.usecase
                    usecase.exerciseDao.getExerciseById(exerciseId)
                }
                if (outcome.isSuccess) {
                    val record = outcome.getOrNull()
                    if (record != null) {
                        val name = record.name
                        val details = record.category
                        // Missing details and notes are shown as empty text.
                        val detailsText = details ?: ""
                        val notes = record.notes
                        val notesText = notes ?: ""
                        val typeKey = record.trackingMode
                        // Unknown type keys fall back to strength.
                        val match = ExerciseType.entries.firstOrNull { it.key == typeKey }
                        val type = match ?: ExerciseType.Strength
                        uiState.value = ExerciseUiState(name, detailsText, notesText, type, 176)
                    } else {
                        // A null record keeps the current fields and only sets the not-found
                        // message. The loop retries until uiState accepts an update built from
                        // the value just read.
                        while (true) {
                            val value = uiState.value
                            if (uiState.compareAndSet(value, ExerciseUiState.copyWith(value, null, null, null, null, null, "Exercise not found", false, false, 159))) {
                                break
                            }
                        }
                    }
                }
                if (outcome.exceptionOrNull() != null) {
                    // Same retry pattern, used when loading failed.
                    while (true) {
                        val value = uiState.value
                        if (uiState.compareAndSet(value, ExerciseUiState.copyWith(value, null, null, null, null, null, "Unable to load exercise", false, false, 159))) {
                            break
                        }
                    }
                }
            }
        }
    }
}
