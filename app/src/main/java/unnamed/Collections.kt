/*
 * Static wrappers that let Java code call Kotlin's collection extensions.
 */
package unnamed

/** Kotlin collection functions under the names the Java composables call. */
object Collections {
    @JvmStatic
    fun joinToString(items: Iterable<*>, separator: String, prefix: Any?, postfix: Any?, truncated: Any?, defaults: Int) =
        items.joinToString(separator)

    /**
     * first and last throw on an empty list; ProgressChart calls them only after checking that
     * points is not empty.
     */
    @JvmStatic fun first(list: List<*>) = list.first()

    @JvmStatic fun last(list: List<*>) = list.last()

    @JvmStatic fun minOrNull(values: Iterable<Double>) = values.minOrNull()

    @JvmStatic fun maxOrNull(values: Iterable<Double>) = values.maxOrNull()

    /**
     * The index comes first; an index outside the list gives null.
     */
    @JvmStatic fun getOrNull(index: Int, list: List<*>) = list.getOrNull(index)
}
