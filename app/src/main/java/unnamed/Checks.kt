package unnamed

/** The failures of the set edit rules and of a `when` that meets no case. */
object Checks {
    /** Kotlin's require: an invalid value fails with [message]. */
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)

    /** Thrown where a `when` over a sealed type meets a case it does not list. */
    @JvmStatic
    fun unreachable(): Nothing = throw NoWhenBranchMatchedException()
}
