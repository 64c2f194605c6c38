package unnamed

object StringArrays {
    @JvmStatic fun listOf(item: Any?): List<Any?> = kotlin.collections.listOf(item)

    @JvmStatic fun listOfAll(items: Array<Any?>): List<Any?> = items.asList()
}
