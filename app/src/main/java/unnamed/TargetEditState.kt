package unnamed

/** The schedule exercise whose targets are being edited, with its tracking mode. */
class TargetEditState(@JvmField val exercise: ScheduleExercise, @JvmField val type: ExerciseType)
