package unnamed

/** The backup screen's state: a message (an error when isError), whether an import runs, and the two confirmations. */
data class SelectionState @JvmOverloads constructor(
    @JvmField val message: String?,
    @JvmField val isImporting: Boolean,
    @JvmField val isError: Boolean,
    @JvmField val confirmFullImport: Boolean,
    @JvmField val confirmDemoData: Boolean = false,
) : PipelineUiState(isImporting, confirmFullImport, confirmDemoData)
