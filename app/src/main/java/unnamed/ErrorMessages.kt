package unnamed

/** The text shown for a failed import or export: the error's message, else its kind. */
fun errorMessage(error: Throwable): String = error.message?.takeIf { it.isNotBlank() } ?: (error.javaClass.simpleName ?: "Error")
