package unnamed

/** One exercise of a schedule with its exercise row (null when the exercise is gone). */
class ScheduleExerciseRow(@JvmField val item: ScheduleExercise, @JvmField val exercise: Exercise?)
