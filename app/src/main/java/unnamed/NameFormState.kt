package unnamed

/**
 * The name and notes form of a schedule or a new exercise: the schedule's id (0 for a new one), name,
 * notes, an error, the id it was saved under, whether it is saving, and the new exercise's tracking
 * mode. The copy masks count the first six fields with a set bit for a kept value; copyWith's values
 * are fields 1 to 5.
 */
data class NameFormState(
    @JvmField val id: Long = 0L,
    @JvmField val name: String = "",
    @JvmField val notes: String = "",
    @JvmField val errorMessage: String? = null,
    @JvmField val savedId: Long? = null,
    @JvmField val isSaving: Boolean = false,
    @JvmField val trackingMode: ExerciseType = ExerciseType.Strength,
) {
    companion object {
        @JvmStatic
        fun copyWith(state: NameFormState, name: String?, notes: String?, errorMessage: String?, savedId: Long?, isSaving: Boolean, mask: Int) =
            NameFormState(
                state.id,
                if (mask and 2 != 0) state.name else name!!,
                if (mask and 4 != 0) state.notes else notes!!,
                if (mask and 8 != 0) state.errorMessage else errorMessage,
                if (mask and 16 != 0) state.savedId else savedId,
                if (mask and 32 != 0) state.isSaving else isSaving,
                state.trackingMode,
            )
    }
}
