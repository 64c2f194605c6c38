package unnamed

/** Something shown by its title. */
class NamedItem(@JvmField val title: String)
