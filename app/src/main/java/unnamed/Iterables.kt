package unnamed

object Iterables {
    @JvmStatic fun collectionSizeOrDefault(items: Iterable<*>, default: Int) = if (items is Collection<*>) items.size else default
}
