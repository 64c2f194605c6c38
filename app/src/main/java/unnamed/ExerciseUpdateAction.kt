package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** Deletes a set of the active workout and keeps its values ([config]) so that Undo can put it back. */
@Suppress("UNUSED_PARAMETER")
class ExerciseUpdateAction(
    private val viewModel: CounterViewModel,
    private val setId: Long,
    private val config: ConfigRef?,
    completion: Any?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.orError("Unable to delete set") {
        SessionSyncTask(viewModel.owner.store, setId).run()
        viewModel.uiState.update { it.with(config = config, message = "Set deleted") }
    }
}
