package unnamed

/** Duration: whole seconds, or minutes and seconds as m:ss. */
object DurationParser : (String) -> Any? {
    override fun invoke(text: String): Any? {
        val parts = text.split(":")
        if (parts.size == 2) {
            val minutes = parts[0].trim().toLongOrNull() ?: return null
            val seconds = parts[1].trim().toLongOrNull()?.takeIf { it in 0..59 } ?: return null
            return minutes * 60 + seconds
        }
        return text.toLongOrNull()
    }
}
