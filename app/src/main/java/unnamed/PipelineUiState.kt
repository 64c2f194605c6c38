package unnamed

/**
 * The backup screen's state as ViewModelActionRunner reads it: busy (importing or exporting), done
 * (a full import awaits confirmation) and ready (loading demo data awaits confirmation). Every value
 * is a [SelectionState]; the copy masks count its five fields with a set bit for a kept value.
 */
open class PipelineUiState(@JvmField val busy: Boolean, @JvmField val done: Boolean, @JvmField val ready: Boolean) {
    companion object {
        @JvmStatic
        fun copy(current: PipelineUiState, message: String?, isImporting: Boolean, isError: Boolean, confirmFullImport: Boolean,
            confirmDemoData: Boolean, mask: Int): SelectionState {
            val state = current as SelectionState
            return SelectionState(
            if (mask and 1 != 0) state.message else message,
            if (mask and 2 != 0) state.isImporting else isImporting,
            if (mask and 4 != 0) state.isError else isError,
            if (mask and 8 != 0) state.confirmFullImport else confirmFullImport,
            if (mask and 16 != 0) state.confirmDemoData else confirmDemoData,
            )
        }

        /** The four-value form: confirmDemoData is set to false when mask bit 4 is clear. */
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(state: PipelineUiState, message: String?, isImporting: Boolean, isError: Boolean, confirmFullImport: Boolean, mask: Int) =
            copy(state, message, isImporting, isError, confirmFullImport, false, mask)
    }
}
