/*
 * Adapts ComposeHelpers.formatDouble into a one-argument function; the argument must be a Double,
 * or invoke throws ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

/** The progress chart's default value formatter, ComposeHelpers::formatDouble. */
object DefaultFormatter :
    FunctionReferenceImpl(1, ComposeHelpers::class.java, "formatDouble", "formatDouble(D)Ljava/lang/String;", 0),
    (Any?) -> Any? {
    override fun invoke(value: Any?): Any = ComposeHelpers.formatDouble(value as Double)
}
