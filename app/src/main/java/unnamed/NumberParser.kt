package unnamed

/** Kotlin's String.toIntOrNull and toLongOrNull under the names the set editor calls. */
object NumberParser {
    @JvmStatic fun toIntOrNull(text: String): Int? = text.toIntOrNull()

    @JvmStatic fun parseLong(text: String): Long? = text.toLongOrNull()
}
