package unnamed

/** A no-argument action as a one-argument callback that ignores its argument ([kind] is the merged class's selector). */
@Suppress("UNUSED_PARAMETER")
class ActionRefCallback(private val action: () -> Any?, kind: Byte) : (Any?) -> Any? {
    override fun invoke(ignored: Any?): Any? = action.invoke()
}
