package unnamed

/** Parses one field of the set editor: empty text has no value, text the parser rejects fails with the field's label. */
object FieldParser {
    @JvmStatic
    fun parse(text: String, label: String, parser: (String) -> Any?): Any? {
        val trimmed = text.trim()
        if (trimmed.isEmpty()) return null
        return parser(trimmed) ?: throw IllegalArgumentException("$label must be a number")
    }
}
