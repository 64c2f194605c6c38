package unnamed

/** A finished workout in the history: title, date, number of sets, volume and notes. */
class WorkoutSummary(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val date: Long,
    @JvmField val setCount: Int,
    @JvmField val volume: Double,
    @JvmField val notes: String?,
)
