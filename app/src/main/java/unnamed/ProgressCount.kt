package unnamed

/** How many of a workout's sets are done, of how many. */
class ProgressCount(@JvmField val completed: Int, @JvmField val total: Int)
