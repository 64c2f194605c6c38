package unnamed

/** A `when` that met a case it does not list. */
object Branches {
    @JvmStatic fun noMatch(): Nothing = throw NoWhenBranchMatchedException()
}
