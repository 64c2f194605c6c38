package unnamed

/** Kotlin's Intrinsics.areEqual under the name the set edit classes call. */
object Objects2 {
    @JvmStatic fun areEqual(first: Any?, second: Any?) = first == second
}
