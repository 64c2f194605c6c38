package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that gets a String from exporter for payload, writes it with writer under
 * fileName, then records the outcome in exporter's state.
 */
@Suppress("UNUSED_PARAMETER")
class ExportContinuation(
    val writer: BackupTextReader,
    val fileName: String,
    val exporter: ImportViewModel,
    val payload: BackupType,
    completion: Any?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val exporterLocal = exporter
        val stateRef = exporterLocal.uiState
        val labelResult = runCatching {
            val source = exporterLocal.importer
            val outcome = source.exportBackup(payload)
            // The outcome must be a String. A failed cast or a throwing write is kept as a
            // failure.
            writer.write(fileName, outcome)
        }

        // On success the state message becomes "Export complete", retried until ref.h accepts it.
        if (labelResult.isSuccess) {
            while (true) {
                val value = stateRef.value
                val updated = PipelineUiState.copy(value, "Export complete", false, false, false, false, 24)
                if (stateRef.compareAndSet(value, updated)) {
                    break
                }
            }
        }

        val failure = labelResult.exceptionOrNull()
        if (failure != null) {
            while (true) {
                val value = stateRef.value
                // On failure the message comes from errorMessage(failure) and isError is set to true.
                val updated = PipelineUiState.copy(value, errorMessage(failure), false, true, false, false, 24)
                if (stateRef.compareAndSet(value, updated)) {
                    break
                }
            }
        }
    }
}
