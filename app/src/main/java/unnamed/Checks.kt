package unnamed

/** Static checks that the first commit's files call under this one name. */
object Checks {
    /** Kotlin's require: an invalid value fails with [message]. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    /** Thrown where a `when` over a sealed type meets a case it does not list. */
    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
}
