package unnamed

import com.brokenpip3.gymbro.data.GymbroDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.withContext

class SetRepository(database: GymbroDatabase) : SetRepositoryContract {
  val workoutDao = database.workoutDao()
  val scheduleDao = database.scheduleDao()
  val exerciseDao = database.exerciseDao()
  val ioDispatcher = DispatcherHolder(database)
  /** Returns whether the first value emitted by the set DAO's flow is non-null. */
  suspend fun hasAnyData(): Boolean = workoutDao.observeSets().firstOrNull() != null

  /** Appends a blank [SetResult] to the exercise with the next sequential index. */
  suspend fun addSet(exerciseId: Long) {
    val index = nextSetIndex(exerciseId)
    workoutDao.insertSet(
      SetResult(
        id = 0L, exerciseResultId = exerciseId,
        setOrder = index,
        reps = null,
        weight = null,
        durationSeconds = null,
        distance = null,
        notes = null,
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
    exercise: ExerciseResultEntity,
    scheduleExercise: ScheduleExercise,
    preloadedPrev: ExerciseResultEntity?,
  ) {
    val sets: List<SetResult> =
      if (preloadedPrev != null) {
        // Values are copied but indices restart at 0 in returned order; notes and completion are
        // reset.
        workoutDao.getSetsForExercise(preloadedPrev.id).mapIndexed { i, s ->
          SetResult(
            id = 0L, exerciseResultId = exerciseId,
            setOrder = i,
            reps = s.reps,
            weight = s.weight,
            durationSeconds = s.durationSeconds,
            distance = s.distance,
            notes = null,
            isCompleted = false,
          )
        }
      } else {
        // An unmatched type name falls back to Bodyweight, so only reps are taken from the plan.
        val type = ExerciseType.entries.firstOrNull { it.key == exercise.trackingModeSnapshot } ?: ExerciseType.Bodyweight
        val count = scheduleExercise.targetSets
        // A missing, zero or negative set count produces no sets at all.
        if (count == null || count <= 0) {
          emptyList()
        } else {
          List(count) { i ->
            SetResult(
              id = 0L, exerciseResultId = exerciseId,
              setOrder = i,
              reps =
                when (type) {
                  ExerciseType.Strength,
                  ExerciseType.Bodyweight -> scheduleExercise.targetReps

                  ExerciseType.Timed -> null
                },
              weight = if (type == ExerciseType.Strength) scheduleExercise.targetWeight else null,
              durationSeconds =
                if (type == ExerciseType.Timed) scheduleExercise.targetDurationSeconds else null,
              distance = if (type == ExerciseType.Timed) scheduleExercise.targetDistance else null,
              notes = null,
              isCompleted = false,
            )
          }
        }
      }
    sets.forEach { workoutDao.insertSet(it) }
  }

  /** Returns the index the next set appended to [exerciseId] should use. */
  private suspend fun nextSetIndex(exerciseId: Long): Int =
    (workoutDao.getSetsForExercise(exerciseId).maxOfOrNull { it.setOrder } ?: -1) + 1

  /** Recompacts set indices for [exerciseId] to be gap-free (0-based sequential). */
  suspend fun reindexSets(exerciseId: Long) {
    val sets = workoutDao.getSetsForExercise(exerciseId)
    // The shift must run before the final pass; otherwise assigning index 0 could meet a set that
    // still holds 0.
    shiftIndices(sets)
    // New indices follow the order the DAO returns the sets in.
    sets.forEachIndexed { i, s -> workoutDao.updateSetIndex(s.id, i) }
  }

  /** Moves every set to a temporary negative index so the final reindex cannot collide. */
  private suspend fun shiftIndices(sets: List<SetResult>) {
    // Each set first gets a distinct negative index, e.g. three sets become -1, -2, -3, which can
    // never equal any target 0..n-1.
    sets.forEachIndexed { i, s -> workoutDao.updateSetIndex(s.id, -(i + 1)) }
  }

  override fun getContext(): Flow<List<SetResult>> = workoutDao.observeSets()

  override suspend fun observeSetsInRange(startId: Long, endId: Long) =
    withContext(ioDispatcher.dispatcher) {
      reindexSets(startId)
      reindexSets(endId)
    }
}
