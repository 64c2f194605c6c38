package unnamed

/** The exercises as the schedule detail screen gets them: their DAO and use cases. */
class ExerciseRepository(@JvmField val useCases: ExerciseUseCases) {
    @JvmField val exerciseDao: ProfileDao = useCases.exerciseDao
}
