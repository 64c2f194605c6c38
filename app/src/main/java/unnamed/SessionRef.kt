package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The exercises view model: the exercise list with how many workouts used each exercise
 * (TaskContinuation kind 2), the exercise form ([uiState], loaded by ExerciseActionContinuation)
 * and a message ([sink]) such as a failed delete.
 */
class SessionRef(@JvmField val usecase: ExerciseUseCases) : ViewModel() {
    @JvmField val scope = viewModelScope
    @JvmField val exercises = MutableStateFlow<List<Exercise>>(emptyList())
    /** Exercise id to the number of workouts that have it. */
    @JvmField val usage = MutableStateFlow<Map<Long, Int>>(emptyMap())
    @JvmField val uiState = MutableStateFlow(ExerciseUiState())
    @JvmField val sink = MutableStateFlow<String?>(null)

    init {
        CoroutineUtil.launch(scope, null, TaskContinuation(2.toByte(), null, this), 1)
    }

    /** Loads an exercise into the form. */
    fun load(exerciseId: Long) {
        uiState.value = ExerciseUiState(isLoading = true)
        CoroutineUtil.launch(scope, null, ExerciseActionContinuation(this, exerciseId, null, 1), 1)
    }

    fun delete(exerciseId: Long) {
        CoroutineUtil.launch(scope, null, ExerciseActionContinuation(this, exerciseId, null, 0), 1)
    }

    /** Saves the form over the exercise (ExerciseUseCases.updateExercise), then runs [onDone]; a blank name is refused. */
    fun save(exerciseId: Long, onDone: () -> Unit) {
        val form = uiState.value
        if (form.name.isBlank()) {
            uiState.update { it.copy(errorMessage = "Name is required") }
            return
        }
        uiState.update { it.copy(errorMessage = null, isSaving = true) }
        scope.launch {
            runCatching {
                usecase.updateExercise(exerciseId, form.name.trim(), form.notes.trim(), form.category.trim(), form.trackingMode.key,
                    System.currentTimeMillis())
            }.onSuccess {
                uiState.update { it.copy(savedId = exerciseId, isSaving = false) }
                onDone()
            }.onFailure {
                uiState.update { it.copy(errorMessage = "Unable to save exercise", isSaving = false) }
            }
        }
    }
}
