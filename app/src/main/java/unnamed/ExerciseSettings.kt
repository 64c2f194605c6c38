package unnamed

/** New targets of a schedule exercise; null clears a target. */
data class ExerciseSettings(
    @JvmField val sets: Int?,
    @JvmField val reps: Int?,
    @JvmField val weight: Double?,
    @JvmField val durationSeconds: Long?,
    @JvmField val distance: Double?,
)
