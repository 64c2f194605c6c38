package unnamed

/** A running workout: its id, notes and exercises, and the schedule name and start time its header shows. */
class SessionData(
    @JvmField val id: Long,
    @JvmField val notes: String?,
    @JvmField val groups: List<ExerciseGroup>,
    @JvmField val name: String,
    @JvmField val startedAt: Long,
) {
    /** The exercises under the name some callers use. */
    @JvmField val exercises: List<ExerciseGroup> = groups
}
