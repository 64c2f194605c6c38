package unnamed

/** How an exercise is tracked; [key] is what `exercises.trackingMode` stores. */
enum class ExerciseType(@JvmField val key: String, @JvmField val label: String) {
    Strength("strength", "Strength"),
    Timed("timed", "Timed"),
    Bodyweight("bodyweight", "Bodyweight"),
}
