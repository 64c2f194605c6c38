package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The active workout's actions on one exercise result id: kind 0 adds a blank set, kind 1 removes the
 * exercise from the workout with its sets, kind 2 adds a set with the values of its last set.
 */
@Suppress("UNUSED_PARAMETER")
class WorkoutActionLambda(model: WorkoutRepository, private val id: Long, completion: Any?, private val kind: Byte) :
    suspend (CoroutineScope) -> Unit {
    private val viewModel = model as CounterViewModel

    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.owner.store
        val dao = viewModel.workoutDao
        when (kind.toInt()) {
            0 -> viewModel.orError("Unable to add set") { repository.addSet(id) }
            1 -> viewModel.orError("Unable to remove exercise") {
                runOnDatabase(dao.database, readOnly = false, inTransaction = true) { connection ->
                    executeStatement(connection, "DELETE FROM set_results WHERE exerciseResultId = ?", id)
                    executeStatement(connection, "DELETE FROM exercise_results WHERE id = ?", id)
                }
            }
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
