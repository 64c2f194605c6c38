package unnamed

/** Restores a set entry form from its saved error texts. */
class RestoreStep(@Suppress("unused") private val tag: Byte) : (List<Any?>) -> Any? {
    override fun invoke(saved: List<Any?>): Any? =
        EntryFormState(null, saved[0] as String?, saved[1] as String?, saved[2] as String?, saved[3] as String?, saved[4] as String?)
}
