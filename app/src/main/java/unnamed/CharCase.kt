package unnamed

object CharCase {
    @JvmStatic fun titlecase(char: Char): String = char.titlecase()
}
