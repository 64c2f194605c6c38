package unnamed

/** A set entry form after its last add: the checked input, or the error text of each field. */
class EntryFormState(
    @JvmField val input: EntryInput?,
    @JvmField val repsError: String?,
    @JvmField val weightError: String?,
    @JvmField val minutesError: String?,
    @JvmField val secondsError: String?,
    @JvmField val distanceError: String?,
) {
    /** The constructor the forms call; [defaults] marks the arguments left null. */
    constructor(
        input: EntryInput?, repsError: String?, weightError: String?, minutesError: String?, secondsError: String?,
        distanceError: String?, @Suppress("UNUSED_PARAMETER") defaults: Int,
    ) : this(input, repsError, weightError, minutesError, secondsError, distanceError)

    constructor() : this(null, null, null, null, null, null)
}
