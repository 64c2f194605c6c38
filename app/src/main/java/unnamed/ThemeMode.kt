package unnamed

/** Follow the system's dark mode, or force light or dark. */
enum class ThemeMode { System, Light, Dark }
