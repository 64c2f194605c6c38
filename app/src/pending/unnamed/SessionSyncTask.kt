package unnamed

class SessionSyncTask(
    private val source: SetMode,
    private val sessionId: Long,
) {
    suspend fun run(): Unit {
        // If the session is missing, nothing is saved or recalculated.
        val loaded = source.dao.loadSession(sessionId) ?: return
        source.dao.saveSession(sessionId)
        source.recalculate(loaded.exerciseId)
    }
}
