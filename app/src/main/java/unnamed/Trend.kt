package unnamed

/** Which way an exercise's results are heading. */
enum class Trend { Unknown, Up, Down, Flat }
