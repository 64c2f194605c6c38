package unnamed

/** Checks a finished workout's edit before it is saved; the message that stops it, or null. */
object TextFormatter {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun format(source: Any?, now: Long, flags: Int): String? {
        val edit = source as WorkoutEdit
        return when {
            edit.completedAt < edit.startedAt -> "The finish time must be after the start time"
            edit.completedAt > now -> "The finish time cannot be in the future"
            else -> null
        }
    }
}
