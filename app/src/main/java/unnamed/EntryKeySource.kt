package unnamed

/** An exercise row of a grouped list; its list key is [entry]'s key value, the exercise id. */
class EntryKeySource(@JvmField val entry: Entry) : KeySource {
    class Entry(@JvmField val exercise: Exercise) {
        @JvmField val key = Key(exercise.id)
    }

    class Key(@JvmField val value: Any)
}
