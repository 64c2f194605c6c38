package unnamed

/** One exercise of a running workout: its result row, its sets in order and how it is tracked. */
class ExerciseGroup(
    @JvmField val result: ExerciseResultEntity,
    @JvmField val sets: ArrayList<SetResult>,
    @JvmField val kind: ExerciseType,
) {
    /** The exercise result's id. */
    @JvmField val id: Long = result.id
}
