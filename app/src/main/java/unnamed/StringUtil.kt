package unnamed

/** Kotlin string functions under the names the Java files call. */
object StringUtil {
    @JvmStatic fun trim(text: String): CharSequence = text.trim()

    @JvmStatic fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
