package unnamed

/** A running workout: its id, notes and exercises. */
class SessionData(id: Long, @JvmField val notes: String?, @JvmField val groups: List<ExerciseGroup>) : SelectionInfo(id) {
    /** The exercises under the name some callers use. */
    @JvmField val exercises: List<ExerciseGroup> = groups
}
