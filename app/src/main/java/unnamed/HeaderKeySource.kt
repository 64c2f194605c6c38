package unnamed

/** The header row of one category. */
class HeaderKeySource(@JvmField val name: String) : KeySource
