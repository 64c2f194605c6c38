/*
 * Deletes the set stored under sessionId, then reindexes the remaining sets of its exercise
 * result.
 */
package unnamed

class SessionSyncTask(
    private val source: SetRepository,
    private val sessionId: Long,
) {
    suspend fun run(): Unit {
        // If no set is found, it returns without deleting or reindexing.
        val loaded = source.workoutDao.getSet(sessionId) ?: return
        source.workoutDao.deleteSet(sessionId)
        source.reindexSets(loaded.exerciseResultId)
    }
}
