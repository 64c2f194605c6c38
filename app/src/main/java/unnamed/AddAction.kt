package unnamed

/** Runs a set entry card's secondary action for its exercise. */
class AddAction(private val action: (Any?) -> Any?, private val exerciseId: Long, @Suppress("unused") private val tag: Byte) :
    () -> Any? {
    override fun invoke(): Any? = action.invoke(exerciseId)
}
