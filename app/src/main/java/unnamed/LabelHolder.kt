package unnamed

/** Something shown by its label. */
class LabelHolder(@JvmField val label: String)
