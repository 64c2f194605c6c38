package unnamed

/** The app's roles for secondary text colours. */
enum class ColorRole { Value, Subtitle, Notes, Metadata }
