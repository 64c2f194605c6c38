package unnamed

/** A row of `exercises`; trackingMode holds an [ExerciseType] key. */
data class Exercise(
    @JvmField val id: Long,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
    @JvmField val name: String,
    @JvmField val notes: String?,
    @JvmField val category: String?,
    @JvmField val trackingMode: String,
)
