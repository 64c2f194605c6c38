package unnamed

/** Checked values of a set entry form: reps, weight, duration in seconds and distance. */
class EntryInput(
    @JvmField val reps: Int?,
    @JvmField val weight: Double?,
    @JvmField val longValue: Long?,
    @JvmField val doubleValue: Double?,
)
