package unnamed

/** A row of a list grouped by category: a [HeaderKeySource] or an [EntryKeySource]; Dispatcher case 1 gives its list key. */
sealed interface KeySource
