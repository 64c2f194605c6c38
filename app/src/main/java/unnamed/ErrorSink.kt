package unnamed

/** Kotlin's require failure under the name DispatchFunction calls. */
object ErrorSink {
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
