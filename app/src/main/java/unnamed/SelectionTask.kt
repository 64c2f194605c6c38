/*
 * One task type serves two screens. Each public constructor fills only the fields its kind reads
 * and leaves the rest null or 0. invoke branches on kind first.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/**
 * Kind 10: imports the full backup the user confirmed ([text]) through [target]. Kind 0 (the
 * active-workout form): finishes the workout [workoutId], as SessionTask kind 4.
 */
@Suppress("UNUSED_PARAMETER")
open class SelectionTask private constructor(
    private val kind: Byte,
    private val viewModel: Any,
    private val target: SelectionTarget?,
    private val text: String?,
    private val workoutId: Long,
) : suspend (CoroutineScope) -> Unit {
    constructor(viewModel: ImportViewModel, target: SelectionTarget?, text: String?, completion: Any?, kind: Byte) :
        this(kind, viewModel, target, text, 0L)

    constructor(viewModel: CounterViewModel, workoutId: Long, completion: Any?, kind: Byte) : this(kind, viewModel, null, null, workoutId)

    override suspend fun invoke(scope: CoroutineScope) {
        // Kind 0 hands off entirely to SessionTask and returns; every other kind runs the import.
        if (kind.toInt() == 0) return SessionTask(viewModel as CounterViewModel, workoutId, null, 4).invoke(scope)
        val state = (viewModel as ImportViewModel).state
        runCatching {
            // A missing text throws inside runCatching, so it ends in onFailure just like an
            // import error; either way, isImporting goes back to false.
            target!!.importBackup(text ?: throw ImportRejectedException("No backup to import", null))
        }.onSuccess {
            state.update { it.copy(message = "Import complete", isImporting = false, isError = false) }
        }.onFailure { e ->
            state.update { it.copy(message = errorMessage(e), isImporting = false, isError = true) }
        }
    }
}
