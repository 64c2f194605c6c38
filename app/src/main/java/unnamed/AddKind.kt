package unnamed

/** What a set entry card's add button does: add the typed values, or an empty set when every field is blank. */
enum class AddKind { AddMetrics, AddEmpty }
