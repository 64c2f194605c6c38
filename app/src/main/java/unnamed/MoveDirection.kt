package unnamed

/** Which way a schedule exercise moves in its schedule. */
enum class MoveDirection { UP, DOWN }
