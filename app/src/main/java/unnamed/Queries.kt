package unnamed

import androidx.sqlite.SQLiteConnection

// The query bodies of DatabaseTask and Dispatcher under the names the DAOs and use cases call them by.

fun selectExercise(connection: DatabaseConnection, id: Long) = DatabaseTask(id, 3).invoke(connection) as Exercise?

/** Every exercise by id. */
@Suppress("UNCHECKED_CAST")
fun selectExercises(connection: DatabaseConnection) = Dispatcher(0).invoke(connection) as List<Exercise>

/** Returns the number of exercises deleted. */
fun deleteExerciseById(connection: DatabaseConnection, id: Long) = DatabaseTask(id, 4).invoke(connection) as Int

/** Removes the exercise from every schedule. */
fun clearExerciseReferences(connection: DatabaseConnection, id: Long) {
    DatabaseTask(id, 5).invoke(connection)
}

fun findSchedule(connection: DatabaseConnection, id: Long) = DatabaseTask(id, 10).invoke(connection) as Schedule?

fun findScheduleExercise(connection: DatabaseConnection, id: Long) = DatabaseTask(id, 13).invoke(connection) as ScheduleExercise?

fun deleteScheduleExercise(connection: DatabaseConnection, id: Long) {
    DatabaseTask(id, 9).invoke(connection)
}

/** Marks the set with this id done or not done. */
fun updateSummaryCompletion(connection: SQLiteConnection, setId: Long, isCompleted: Boolean) {
    executeStatement(connection, "UPDATE set_results SET isCompleted = ? WHERE id = ?", isCompleted, setId)
}
