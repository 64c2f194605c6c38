package unnamed

object ArrayLists {
    @JvmStatic fun listOfNotNull(items: Array<Any?>): List<Any> = items.filterNotNull()
}
