package unnamed

/** A line of a log: what happened and when. */
class LogEntry(@JvmField val text: String, @JvmField val time: Long)
