package unnamed

/** The app's colour scheme choice. */
enum class ColorPalette { Blue, Green, Orange }
