package unnamed

object IntegerStrings {
    @JvmStatic fun toIntOrNull(text: String): Int? = text.toIntOrNull()

    @JvmStatic fun toLongOrNull(text: String): Long? = text.toLongOrNull()
}
