package unnamed

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

/** The workouts DAO: `workout_runs`, their `exercise_results` and those results' `set_results`. */
@Suppress("UNCHECKED_CAST")
class WorkoutDao(@JvmField val database: RoomDatabase) {
    /** The database under the name the edit-workout task reads. */
    val db: RoomDatabase get() = database
    private val workoutInsertAdapter = ExerciseInsertAdapter(3)
    private val exerciseInsertAdapter = ExerciseInsertAdapter(4)
    private val setInsertAdapter = ExerciseInsertAdapter(5)
    private val workoutUpdateAdapter = ExerciseUpdateAdapter(3)
    private val setUpdateAdapter = ExerciseUpdateAdapter(5)

    /** The workout still running (not finished), the latest started if there were several. */
    suspend fun getActiveWorkout(): WorkoutRecord? = runOnDatabase(database, readOnly = true, inTransaction = false) { connection ->
        queryRows(connection, "SELECT * FROM workout_runs WHERE finishedAt IS NULL ORDER BY startedAt DESC LIMIT 1", ::readWorkout)
            .firstOrNull()
    }

    /** Every workout, latest started first; emits again when `workout_runs` changes. */
    fun workouts(): Flow<List<WorkoutRecord>> = observeTables(database, arrayOf("workout_runs")) { connection ->
        queryRows(connection, "SELECT * FROM workout_runs ORDER BY startedAt DESC", ::readWorkout)
    }

    suspend fun getWorkoutById(id: Long) = runInDatabase(DatabaseTask(id, 22), database, true, false) as WorkoutRecord?

    /** The last finished workout of a schedule. */
    suspend fun getSession(scheduleId: Long) = runInDatabase(DatabaseTask(scheduleId, 17), database, true, false) as WorkoutRecord?

    /** A workout's exercise results by sortOrder. */
    suspend fun getWorkoutExercises(workoutRunId: Long) =
        runInDatabase(DatabaseTask(workoutRunId, 21), database, true, false) as List<ExerciseResultEntity>

    /** Inserts a workout and returns its id. */
    suspend fun insert(workout: WorkoutRecord): Long = runOnDatabase(database, readOnly = false, inTransaction = true) { connection ->
        workoutInsertAdapter.insertAndReturnId(connection, workout)
    }

    /** Inserts an exercise result and returns its id. */
    suspend fun insertExercise(exercise: ExerciseResultEntity): Long = runOnDatabase(database, readOnly = false, inTransaction = true) { connection ->
        exerciseInsertAdapter.insertAndReturnId(connection, exercise)
    }

    /** Writes every column of the workout with this id (finish, notes, times). */
    suspend fun updateWorkout(workout: WorkoutRecord) {
        runOnDatabase(database, readOnly = false, inTransaction = true) { connection -> workoutUpdateAdapter.handle(connection, workout) }
    }

    /** Deletes a workout with its exercise results and their sets; false when no workout had this id. */
    suspend fun deleteWorkout(id: Long): Boolean = runOnDatabase(database, readOnly = false, inTransaction = true) { connection ->
        for (exercise in DatabaseTask(id, 21).invoke(connection) as List<ExerciseResultEntity>) {
            DatabaseTask(exercise.id, 26).invoke(connection)
            DatabaseTask(exercise.id, 19).invoke(connection)
        }
        DatabaseTask(id, 16).invoke(connection) as Int > 0
    }

    suspend fun getSet(id: Long) = runInDatabase(DatabaseTask(id, 15), database, true, false) as SetResult?

    /** An exercise result's sets by setOrder. */
    suspend fun getSetsForExercise(exerciseResultId: Long) =
        runInDatabase(DatabaseTask(exerciseResultId, 20), database, true, false) as List<SetResult>

    /** Every set; emits again when `set_results` changes. */
    fun observeSets(): Flow<List<SetResult>> = observeTables(database, arrayOf("set_results")) { connection ->
        queryRows(connection, "SELECT * FROM set_results ORDER BY exerciseResultId, setOrder", ::readSet)
    }

    /** Inserts a set and returns its id. */
    suspend fun insertSet(set: SetResult): Long = runOnDatabase(database, readOnly = false, inTransaction = true) { connection ->
        setInsertAdapter.insertAndReturnId(connection, set)
    }

    /** Writes every column of the set with this id. */
    suspend fun updateSet(set: SetResult) {
        runOnDatabase(database, readOnly = false, inTransaction = true) { connection -> setUpdateAdapter.handle(connection, set) }
    }

    suspend fun updateSetIndex(id: Long, setOrder: Int) {
        runOnDatabase(database, readOnly = false, inTransaction = true) { connection ->
            executeStatement(connection, "UPDATE set_results SET setOrder = ? WHERE id = ?", setOrder, id)
        }
    }

    suspend fun deleteSet(id: Long) {
        runInDatabase(DatabaseTask(id, 25), database, false, true)
    }
}

private fun readWorkout(row: SQLiteStatement): WorkoutRecord {
    fun column(name: String) = getColumnIndexOrThrow(row, name)
    val finishedAt = column("finishedAt")
    val notes = column("notes")
    return WorkoutRecord(row.getLong(column("id")), row.getLong(column("scheduleId")), row.getText(column("scheduleNameSnapshot")),
        row.getLong(column("startedAt")), if (row.isNull(finishedAt)) null else row.getLong(finishedAt),
        if (row.isNull(notes)) null else row.getText(notes))
}

private fun readSet(row: SQLiteStatement): SetResult {
    fun column(name: String) = getColumnIndexOrThrow(row, name)
    fun <T> nullable(name: String, read: (Int) -> T): T? = column(name).let { if (row.isNull(it)) null else read(it) }
    return SetResult(row.getLong(column("id")), row.getLong(column("exerciseResultId")), row.getLong(column("setOrder")).toInt(),
        nullable("reps") { row.getLong(it).toInt() }, nullable("weight", row::getDouble), nullable("durationSeconds", row::getLong),
        nullable("distance", row::getDouble), nullable("notes", row::getText), row.getLong(column("isCompleted")) != 0L)
}
