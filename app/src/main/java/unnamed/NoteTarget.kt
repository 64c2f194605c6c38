package unnamed

/** What a notes dialog edits: a workout, one of its exercises or one set. */
enum class NoteTarget { Exercise, Set, Workout }
