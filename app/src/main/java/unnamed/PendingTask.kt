package unnamed

/** Work the active workout can redo: the deleted set an undo puts back ([ConfigRef]). */
interface PendingTask
