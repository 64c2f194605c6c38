/*
 * Reads and writes exercises through runOnDatabase on the held RoomDatabase. The single-row lookup
 * is read-only with no transaction, while inserts, updates and deletes each run in a write
 * transaction. observeExercises instead hands its query to observeTables, keyed on the exercises
 * table.
 */
package unnamed

import androidx.room.RoomDatabase

class ProfileDao(private val database: RoomDatabase) {

    private val insertAdapter = ExerciseInsertAdapter(0)
    private val updateAdapter = ExerciseUpdateAdapter(0)

    suspend fun getExerciseById(id: Long) = runOnDatabase(database, readOnly = true, inTransaction = false) { connection ->
        selectExercise(connection, id)
    }

    fun observeExercises() = observeTables(database, arrayOf("exercises")) { connection ->
        selectExercises(connection)
    }

    /**
     * References to the exercise are cleared in one write transaction and the row is deleted in a
     * second. The result is true only when the delete count is above zero, so an unknown id
     * returns false.
     */
    suspend fun deleteExercise(id: Long): Boolean {
        runOnDatabase(database, readOnly = false, inTransaction = true) { connection ->
            clearExerciseReferences(connection, id)
        }
        return runOnDatabase(database, readOnly = false, inTransaction = true) { connection ->
            deleteExerciseById(connection, id)
        } > 0
    }

    /** Inserts a new exercise and returns its id. */
    suspend fun insertExercise(exercise: Exercise): Long = runOnDatabase(database, readOnly = false, inTransaction = true) { connection ->
        insertAdapter.insertAndReturnId(connection, exercise)
    }

    suspend fun updateExercise(exercise: Exercise) {
        runOnDatabase(database, readOnly = false, inTransaction = true) { connection -> updateAdapter.handle(connection, exercise) }
    }
}
