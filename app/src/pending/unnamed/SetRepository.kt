package unnamed

import com.brokenpip3.gymbro.data.GymbroDatabase
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

class SetRepository(database: GymbroDatabase) : SetRepositoryContract {
  private val setDao = database.setDao()
  private val exerciseDao = database.exerciseDao()
  private val profileDao = database.profileDao()
  private val ioDispatcher = DispatcherHolder(database)
  /** Returns whether the first value emitted by the set DAO's flow is non-null. */
  suspend fun hasAnyData(): Boolean = setDao.observeSets().firstOrNull() != null

  /** Appends a blank [SetResult] to the exercise with the next sequential index. */
  suspend fun addSet(exerciseId: Long) {
    val index = nextSetIndex(exerciseId)
    setDao.insertSet(
      SetResult(
        exerciseId = exerciseId,
        setIndex = index,
        reps = null,
        weight = null,
        durationSeconds = null,
        distance = null,
        rpe = null,
        isCompleted = false,
      )
    )
  }

  /**
   * Populates sets for a newly added exercise, copying from the previous session if available.
   *
   * @param preloadedPrev Previous session exercise whose sets are copied. When null, plan
   *   defaults are used instead.
   */
  suspend fun generateSets(
    exerciseId: Long,
    exercise: ExerciseInfo,
    scheduleExercise: ScheduleExercise,
    preloadedPrev: ExerciseInfo?,
  ) {
    val sets: List<SetResult> =
      if (preloadedPrev != null) {
        // Values are copied but indices restart at 0 in returned order; RPE and completion are
        // reset.
        setDao.getSetsForExercise(preloadedPrev.id).mapIndexed { i, s ->
          SetResult(
            exerciseId = exerciseId,
            setIndex = i,
            reps = s.reps,
            weight = s.weight,
            durationSeconds = s.durationSeconds,
            distance = s.distance,
            rpe = null,
            isCompleted = false,
          )
        }
      } else {
        // An unmatched type name falls back to Bodyweight, so only reps are taken from the plan.
        val type = ExerciseType.entries.firstOrNull { it.label == exercise.typeName } ?: ExerciseType.Bodyweight
        val count = scheduleExercise.setCount
        // A missing, zero or negative set count produces no sets at all.
        if (count == null || count <= 0) {
          emptyList()
        } else {
          List(count) { i ->
            SetResult(
              exerciseId = exerciseId,
              setIndex = i,
              reps =
                when (type) {
                  ExerciseType.Strength,
                  ExerciseType.Bodyweight -> scheduleExercise.reps

                  ExerciseType.Timed -> null
                },
              weight = if (type == ExerciseType.Strength) scheduleExercise.weight else null,
              durationSeconds =
                if (type == ExerciseType.Timed) scheduleExercise.durationSeconds else null,
              distance = if (type == ExerciseType.Timed) scheduleExercise.distance else null,
              rpe = null,
              isCompleted = false,
            )
          }
        }
      }
    sets.forEach { setDao.insertSet(it) }
  }

  /** Returns the index the next set appended to [exerciseId] should use. */
  private suspend fun nextSetIndex(exerciseId: Long): Int =
    (setDao.getSetsForExercise(exerciseId).maxOfOrNull { it.setIndex } ?: -1) + 1

  /** Recompacts set indices for [exerciseId] to be gap-free (0-based sequential). */
  private suspend fun reindexSets(exerciseId: Long) {
    val sets = setDao.getSetsForExercise(exerciseId)
    // The shift must run before the final pass; otherwise assigning index 0 could meet a set that
    // still holds 0.
    shiftIndices(sets)
    // New indices follow the order the DAO returns the sets in.
    sets.forEachIndexed { i, s -> setDao.updateSetIndex(s.id, i) }
  }

  /** Moves every set to a temporary negative index so the final reindex cannot collide. */
  private suspend fun shiftIndices(sets: List<SetResult>) {
    // Each set first gets a distinct negative index, e.g. three sets become -1, -2, -3, which can
    // never equal any target 0..n-1.
    sets.forEachIndexed { i, s -> setDao.updateSetIndex(s.id, -(i + 1)) }
  }

  override fun getContext(): CurrentProfileProvider = setDao.observeSets()

  override suspend fun observeSetsInRange(startId: Long, endId: Long) =
    withContext(ioDispatcher.dispatcher) {
      reindexSets(startId)
      reindexSets(endId)
    }
}
