package unnamed

/** A deleted set's values, kept so that an undo can insert it again. */
data class ConfigRef(
    @JvmField val exerciseResultId: Long,
    @JvmField val weight: Double?,
    @JvmField val reps: Int?,
    @JvmField val durationSeconds: Long?,
    @JvmField val distance: Double?,
    @JvmField val setOrder: Int,
    @JvmField val notes: String?,
    @JvmField val isCompleted: Boolean,
) : PendingTask
