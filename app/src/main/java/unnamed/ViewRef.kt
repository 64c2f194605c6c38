package unnamed

/** What the active workout's content takes beside the session (DeferredActionWrapper kind 0). */
interface ViewRef
