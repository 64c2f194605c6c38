package unnamed

/** A row of `schedules`. */
data class Schedule(
    @JvmField val id: Long,
    @JvmField val name: String,
    @JvmField val notes: String?,
    @JvmField val createdAt: Long,
    @JvmField val updatedAt: Long,
)
