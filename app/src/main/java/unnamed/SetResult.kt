package unnamed

/** A row of `set_results`: one set of an exercise result, in setOrder. */
data class SetResult(
    @JvmField val id: Long,
    @JvmField val exerciseResultId: Long,
    @JvmField val setOrder: Int,
    @JvmField val reps: Int?,
    @JvmField val weight: Double?,
    @JvmField val durationSeconds: Long?,
    @JvmField val distance: Double?,
    @JvmField val notes: String?,
    @JvmField val isCompleted: Boolean,
)
