package unnamed

/** The clock of the view models: the current time in milliseconds ([kind] is the merged class's selector). */
@Suppress("UNUSED_PARAMETER")
class DefaultAction(kind: Byte) : NoArgCallback {
    override fun run(): Any = System.currentTimeMillis()
}
