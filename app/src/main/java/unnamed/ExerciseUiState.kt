package unnamed

/**
 * The exercise form: name, category, notes and tracking mode, the id of the saved exercise, an error,
 * whether it is loading and whether it is saving. The copy masks count these eight fields with a set
 * bit for a kept value.
 */
data class ExerciseUiState(
    @JvmField val name: String = "",
    @JvmField val category: String = "",
    @JvmField val notes: String = "",
    @JvmField val trackingMode: ExerciseType = ExerciseType.Strength,
    @JvmField val savedId: Long? = null,
    @JvmField val errorMessage: String? = null,
    @JvmField val isLoading: Boolean = false,
    @JvmField val isSaving: Boolean = false,
) {
    /** A loaded exercise: its fields, no error, not loading. */
    @Suppress("UNUSED_PARAMETER")
    constructor(name: String, category: String, notes: String, trackingMode: ExerciseType, mask: Int) :
        this(name, category, notes, trackingMode, null, null, false, false)

    companion object {
        @JvmStatic
        fun copyWith(state: ExerciseUiState, name: String?, category: String?, notes: String?, trackingMode: ExerciseType?,
            savedId: Long?, errorMessage: String?, isLoading: Boolean, isSaving: Boolean, mask: Int) = ExerciseUiState(
            if (mask and 1 != 0) state.name else name!!,
            if (mask and 2 != 0) state.category else category!!,
            if (mask and 4 != 0) state.notes else notes!!,
            if (mask and 8 != 0) state.trackingMode else trackingMode!!,
            if (mask and 16 != 0) state.savedId else savedId,
            if (mask and 32 != 0) state.errorMessage else errorMessage,
            if (mask and 64 != 0) state.isLoading else isLoading,
            if (mask and 128 != 0) state.isSaving else isSaving,
        )
    }
}
