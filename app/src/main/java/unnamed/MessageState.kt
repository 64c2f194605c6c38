package unnamed

/** A message shown in a banner. */
class MessageState(@JvmField val message: String)
