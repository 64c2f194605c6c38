package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Deletes a set of the active workout and keeps its values ([config]) so that Undo can put it back. */
@Suppress("UNUSED_PARAMETER")
class ExerciseUpdateAction(
    model: WorkoutRepository,
    private val setId: Long,
    private val config: ConfigRef?,
    completion: Any?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    private val viewModel = model as CounterViewModel

    override suspend fun invoke(scope: CoroutineScope) = viewModel.orError("Unable to delete set") {
        SessionSyncTask(viewModel.owner.store, setId).run()
        viewModel.uiState.update { it.with(config = config, message = "Set deleted") }
    }
}
