package unnamed

/** An entry row; its list key is [entry]'s key value. */
class EntryKeySource(@JvmField val entry: Entry) : KeySource {
    class Entry(@JvmField val key: Key)

    class Key(@JvmField val value: Any)
}
