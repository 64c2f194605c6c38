package unnamed

/** The active workout's state under the name ErrorHandlerCoroutine emits (a failed load leaves the initial state). */
typealias ScreenState = ModelState
