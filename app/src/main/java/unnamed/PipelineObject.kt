package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import org.json.JSONArray
import org.json.JSONObject

/**
 * The JSON backup: export writes the tables of a [BackupType] (with "type" and "version" in its
 * header), import reads one back. A full backup replaces every table, ids kept; the smaller ones add
 * their exercises and schedules beside the existing ones under new ids.
 */
class PipelineObject(private val database: RoomDatabase) : SelectionTarget {
    suspend fun exportBackup(type: BackupType): String = runOnDatabase(database, readOnly = true, inTransaction = true) { connection ->
        val json = JSONObject().put("type", type.value).put("version", 1)
        for (table in tablesOf(type)) json.put(table, readTable(connection, table))
        json.toString(2)
    }

    override suspend fun importBackup(text: String) {
        val json = JSONObject(text)
        val type = BackupType.fromValue(BackupParser.readHeader(text).type) ?: BackupType.FULL
        runOnDatabase(database, readOnly = false, inTransaction = true) { connection ->
            if (type == BackupType.FULL) {
                for (table in TABLES.reversed()) executeStatement(connection, "DELETE FROM $table")
                for (table in TABLES) rows(json, table).forEach { insert(connection, table, it) }
            } else {
                val exerciseIds = rows(json, "exercises").associate { row ->
                    row.getLong("id") to insert(connection, "exercises", row - "id")
                }
                val scheduleIds = rows(json, "schedules").associate { row ->
                    row.getLong("id") to insert(connection, "schedules", row - "id")
                }
                for (row in rows(json, "schedule_exercises")) {
                    val scheduleId = scheduleIds[row.getLong("scheduleId")] ?: continue
                    val exerciseId = exerciseIds[row.getLong("exerciseId")] ?: continue
                    insert(connection, "schedule_exercises", (row - "id").put("scheduleId", scheduleId).put("exerciseId", exerciseId))
                }
            }
        }
    }

    private fun tablesOf(type: BackupType) = when (type) {
        BackupType.EXERCISES -> TABLES.take(1)
        BackupType.SCHEDULES -> TABLES.take(3)
        BackupType.FULL -> TABLES
    }

    private fun readTable(connection: SQLiteConnection, table: String) = JSONArray().apply {
        connection.prepare("SELECT * FROM $table ORDER BY id").use { row ->
            while (row.step()) {
                val item = JSONObject()
                for (i in 0 until row.getColumnCount()) {
                    item.put(row.getColumnName(i), when (row.getColumnType(i)) {
                        1 -> row.getLong(i)
                        2 -> row.getDouble(i)
                        5 -> JSONObject.NULL
                        else -> row.getText(i)
                    })
                }
                put(item)
            }
        }
    }

    private fun rows(json: JSONObject, table: String): List<JSONObject> {
        val array = json.optJSONArray(table) ?: return emptyList()
        return List(array.length()) { array.getJSONObject(it) }
    }

    private operator fun JSONObject.minus(key: String) = JSONObject(toString()).apply { remove(key) }

    /** Inserts a row with the object's columns as parameters and returns its id. */
    private fun insert(connection: SQLiteConnection, table: String, row: JSONObject): Long {
        val columns = row.keys().asSequence().toList()
        require(columns.all { column -> column.all { it.isLetter() } }) { "Unknown column in $table" }
        val values = columns.map { row.get(it).takeUnless { value -> value == JSONObject.NULL } }
        executeStatement(connection, "INSERT INTO $table (${columns.joinToString()}) VALUES (${columns.joinToString { "?" }})", *values.toTypedArray())
        return connection.prepare("SELECT last_insert_rowid()").use { it.step(); it.getLong(0) }
    }

    private companion object {
        val TABLES = listOf("exercises", "schedules", "schedule_exercises", "workout_runs", "exercise_results", "set_results")
    }
}
