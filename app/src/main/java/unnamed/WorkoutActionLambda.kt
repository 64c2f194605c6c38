package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The active workout's actions on one exercise result id: kind 0 adds a blank set ("Add empty"),
 * kind 2 adds a set with the values of its last set ("Copy previous").
 */
@Suppress("UNUSED_PARAMETER")
class WorkoutActionLambda(private val viewModel: CounterViewModel, private val id: Long, completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.owner.store
        val dao = viewModel.workoutDao
        when (kind.toInt()) {
            0 -> viewModel.orError("Unable to add set") { repository.addSet(id) }
            2 -> viewModel.orError("Unable to add set") {
                val sets = dao.getSetsForExercise(id)
                val last = sets.lastOrNull()
                val order = (sets.maxOfOrNull { it.setOrder } ?: -1) + 1
                dao.insertSet(SetResult(0L, id, order, last?.reps, last?.weight, last?.durationSeconds, last?.distance, null, false))
            }
            else -> throw IllegalArgumentException("Unknown workout action $kind")
        }
    }
}
