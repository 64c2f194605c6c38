/*
 * Throws NoSuchElementException; its Nothing return type lets a caller use it as an expression.
 */
package unnamed

object ErrorThrower {
    @JvmStatic fun throwNoSuchElement(message: String): Nothing = throw NoSuchElementException(message)
}
