package unnamed

/** A titled section of a list. */
class ListSection(@JvmField val title: String)
