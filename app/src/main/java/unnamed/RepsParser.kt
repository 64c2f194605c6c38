package unnamed

/** Reps: a whole number. */
object RepsParser : (String) -> Any? {
    override fun invoke(text: String): Any? = text.toIntOrNull()
}
