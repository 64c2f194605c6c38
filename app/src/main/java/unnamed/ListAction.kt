package unnamed

/** A value a screen's callback receives (BackgroundTask hands it to the callback unchanged). */
interface ListAction
