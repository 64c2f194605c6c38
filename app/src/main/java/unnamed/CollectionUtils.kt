package unnamed

/** Collection helpers the first commit's files call under this name. */
object CollectionUtils {
    @JvmStatic
    fun <T> listOf(elements: Array<T>): List<T> = elements.asList()
}
