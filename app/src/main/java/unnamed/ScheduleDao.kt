package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/** The schedules DAO: `schedules` and their ordered `schedule_exercises`. */
class ScheduleDao(@JvmField val database: RoomDatabase) {
    private val insertAdapter = ExerciseInsertAdapter(1)
    private val updateAdapter = ExerciseUpdateAdapter(1)
    private val exerciseUpdateAdapter = ExerciseUpdateAdapter(2)

    /** Every schedule in the order they were made; emits again when `schedules` changes. */
    fun observeSchedules(): Flow<List<Schedule>> = observeTables(database, arrayOf("schedules")) { connection ->
        queryRows(connection, "SELECT * FROM schedules ORDER BY id", ::readSchedule)
    }

    suspend fun getSchedule(id: Long): Schedule? = runOnDatabase(database, readOnly = true, inTransaction = false) { connection ->
        findSchedule(connection, id)
    }

    /** The schedule's exercises by sortOrder. */
    @Suppress("UNCHECKED_CAST")
    suspend fun getScheduleExercises(scheduleId: Long): List<ScheduleExercise> =
        runInDatabase(DatabaseTask(scheduleId, 12), database, true, false) as List<ScheduleExercise>

    /** Inserts a new schedule and returns its id. */
    suspend fun insertSchedule(schedule: Schedule): Long = runOnDatabase(database, readOnly = false, inTransaction = true) { connection ->
        insertAdapter.insertAndReturnId(connection, schedule)
    }

    /** Appends an exercise to the end of a schedule, with no targets. */
    suspend fun insertExercise(scheduleId: Long, exerciseId: Long) {
        runOnDatabase(database, readOnly = false, inTransaction = true) { connection ->
            executeStatement(
                connection,
                "INSERT INTO schedule_exercises (scheduleId, exerciseId, sortOrder) " +
                    "SELECT ?, ?, COALESCE(MAX(sortOrder) + 1, 0) FROM schedule_exercises WHERE scheduleId = ?",
                scheduleId, exerciseId, scheduleId,
            )
        }
    }

    /** Deletes a schedule and its exercise links; false when no schedule had this id. */
    suspend fun deleteSchedule(scheduleId: Long): Boolean = runOnDatabase(database, readOnly = false, inTransaction = true) { connection ->
        DatabaseTask(scheduleId, 8).invoke(connection)
        DatabaseTask(scheduleId, 7).invoke(connection) as Int > 0
    }

    fun updateSchedule(connection: SQLiteConnection, schedule: Schedule) = updateAdapter.handle(connection, schedule)

    fun updateScheduleExercise(connection: SQLiteConnection, exercise: ScheduleExercise) = exerciseUpdateAdapter.handle(connection, exercise)
}

private fun readSchedule(row: SQLiteStatement): Schedule {
    fun column(name: String) = getColumnIndexOrThrow(row, name)
    val notes = column("notes")
    return Schedule(row.getLong(column("id")), row.getText(column("name")), if (row.isNull(notes)) null else row.getText(notes),
        row.getLong(column("createdAt")), row.getLong(column("updatedAt")))
}
