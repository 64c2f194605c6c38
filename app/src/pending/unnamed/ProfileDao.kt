package unnamed

class ProfileDao(private val database: Database) {

    private val insertAdapter = ExerciseInsertAdapter(0)
    private val updateAdapter = ExerciseUpdateAdapter(0)

    suspend fun lookup(id: Long) = runOnDatabase(database, readOnly = true, inTransaction = false) { connection ->
        selectExercise(connection, id)
    }

    /**
     * The query reruns whenever the exercises table changes.
     */
    fun names() = observeTables(database, arrayOf("exercises")) { connection ->
        selectExercises(connection)
    }

    /**
     * References are cleared even when no row with that id exists. Returns true only if the delete
     * removed at least one row.
     */
    suspend fun deleteFlag(id: Long): Boolean {
        runOnDatabase(database, readOnly = false, inTransaction = true) { connection ->
            clearExerciseReferences(connection, id)
        }
        return runOnDatabase(database, readOnly = false, inTransaction = true) { connection ->
            deleteExerciseById(connection, id)
        } > 0
    }
}
