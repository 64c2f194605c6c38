package unnamed

/** A Java class's KClass. */
object KClasses {
    @JvmStatic fun kotlinClass(type: Class<*>) = type.kotlin
}
