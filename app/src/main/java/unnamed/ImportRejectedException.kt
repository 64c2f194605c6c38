package unnamed

/** An import the app refuses, with the reason to show. */
class ImportRejectedException(message: String, cause: Throwable?) : Exception(message, cause)
