package unnamed

/** One figure of a summary detail card: its label and value. */
class DetailState(@JvmField val label: String, @JvmField val value: String)
