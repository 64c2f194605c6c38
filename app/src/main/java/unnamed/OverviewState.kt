package unnamed

/** The totals of the progress summary over its date range. */
class OverviewState(@JvmField val workouts: Int, @JvmField val sets: Int, @JvmField val volume: Double)
