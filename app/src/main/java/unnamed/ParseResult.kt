package unnamed

/** A parsed form field: the value, or the error text to show; both null for a blank field. */
class ParseResult(@JvmField val value: Any?, @JvmField val error: String?)
