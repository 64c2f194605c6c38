package unnamed

/** What the active workout's content acts on beside the session (DeferredActionWrapper kind 0): its view model. */
interface ViewRef
