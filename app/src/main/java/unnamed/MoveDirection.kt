package unnamed

/** Which way a schedule exercise moves in its schedule's order. */
enum class MoveDirection { UP, DOWN }
