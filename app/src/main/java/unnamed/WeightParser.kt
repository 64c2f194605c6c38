package unnamed

/** Weight: a number. */
object WeightParser : (String) -> Any? {
    override fun invoke(text: String): Any? = text.toDoubleOrNull()
}
