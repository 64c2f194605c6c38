package unnamed

/** Distance: a number. */
object DistanceParser : (String) -> Any? {
    override fun invoke(text: String): Any? = text.toDoubleOrNull()
}
