package unnamed

object ArrayLists {
    @JvmStatic fun listOfNotNull(items: Array<Any?>): List<Any> = items.filterNotNull()

    @JvmStatic fun asList(items: Array<Any?>): List<Any?> = items.asList()
}
