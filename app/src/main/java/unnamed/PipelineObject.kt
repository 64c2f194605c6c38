/*
 * Moves Room data to and from JSON, with one transaction per call. Export writes one array of
 * column-to-value objects per table, with rows in id order. Import either wipes and reloads every
 * table, or inserts exercises and schedules under fresh ids and rewires schedule_exercises through
 * old-to-new id maps. The order of TABLES decides which tables each backup type covers.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteConnection
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.double
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * The JSON backup: export writes the tables of a [BackupType] (with "type" and "version" in its
 * header), import reads one back. A full backup replaces every table, ids kept; the smaller ones add
 * their exercises and schedules beside the existing ones under new ids.
 */
class PipelineObject(private val database: RoomDatabase) : SelectionTarget {
    suspend fun exportBackup(type: BackupType): String = runOnDatabase(database, readOnly = true, inTransaction = true) { connection ->
        val backup = buildJsonObject {
            put("type", type.value)
            put("version", 1)
            for (table in tablesOf(type)) put(table, readTable(connection, table))
        }
        JSON.encodeToString(JsonObject.serializer(), backup)
    }

    override suspend fun importBackup(text: String) {
        val json = BackupParser.parse(text)
        // If fromValue gives null for the header's type, the import runs as FULL and wipes every
        // table.
        val type = BackupType.fromValue(BackupParser.readHeader(text).type) ?: BackupType.FULL
        runOnDatabase(database, readOnly = false, inTransaction = true) { connection ->
            if (type == BackupType.FULL) {
                // Reverse order empties set_results first and exercises last. The forward reload
                // then inserts exercises first, with each row keeping its exported id.
                for (table in TABLES.reversed()) executeStatement(connection, "DELETE FROM $table")
                for (table in TABLES) rows(json, table).forEach { insert(connection, table, it) }
            } else {
                // The id column is dropped so that the database assigns a new one. If exported
                // exercise 7 is inserted as 42, exerciseIds maps 7 to 42; for a duplicate exported
                // id, the last row wins.
                val exerciseIds = rows(json, "exercises").associate { row ->
                    row.id("id") to insert(connection, "exercises", row - "id")
                }
                val scheduleIds = rows(json, "schedules").associate { row ->
                    row.id("id") to insert(connection, "schedules", row - "id")
                }
                for (row in rows(json, "schedule_exercises")) {
                    // A link whose schedule or exercise is not in this backup is skipped rather
                    // than inserted with an old id.
                    val scheduleId = scheduleIds[row.id("scheduleId")] ?: continue
                    val exerciseId = exerciseIds[row.id("exerciseId")] ?: continue
                    insert(connection, "schedule_exercises",
                        row - "id" + mapOf("scheduleId" to JsonPrimitive(scheduleId), "exerciseId" to JsonPrimitive(exerciseId)))
                }
            }
        }
    }

    private fun tablesOf(type: BackupType) = when (type) {
        // EXERCISES covers exercises alone; SCHEDULES adds schedules and schedule_exercises, the
        // first three TABLES entries.
        BackupType.EXERCISES -> TABLES.take(1)
        BackupType.SCHEDULES -> TABLES.take(3)
        BackupType.FULL -> TABLES
    }

    private fun readTable(connection: SQLiteConnection, table: String) = buildJsonArray {
        connection.prepare("SELECT * FROM $table ORDER BY id").use { row ->
            while (row.step()) {
                add(buildJsonObject {
                    for (i in 0 until row.getColumnCount()) {
                        // Type codes follow SQLite's: 1 integer, 2 float, 5 null. Any other column
                        // type is read through getText.
                        put(row.getColumnName(i), when (row.getColumnType(i)) {
                            1 -> JsonPrimitive(row.getLong(i))
                            2 -> JsonPrimitive(row.getDouble(i))
                            5 -> JsonNull
                            else -> JsonPrimitive(row.getText(i))
                        })
                    }
                })
            }
        }
    }

    private fun rows(json: JsonObject, table: String): List<Map<String, JsonElement>> =
        (json[table] as? JsonArray)?.map { it.jsonObject } ?: emptyList()

    /**
     * getValue throws for a missing column and .long throws for a non-integer, so a malformed row
     * fails the import with an exception.
     */
    private fun Map<String, JsonElement>.id(column: String) = getValue(column).jsonPrimitive.long

    /** Inserts a row with the object's columns as parameters and returns its id. */
    private fun insert(connection: SQLiteConnection, table: String, row: Map<String, JsonElement>): Long {
        val columns = row.keys.toList()
        // Column names go into the SQL text as they are, so any name holding a character other
        // than a letter, such as an underscore, is rejected.
        require(columns.all { column -> column.all { it.isLetter() } }) { "Unknown column in $table" }
        val values = columns.map { column ->
            val value = row.getValue(column).jsonPrimitive
            when {
                value is JsonNull -> null
                value.isString -> value.content
                else -> value.longOrNull ?: value.double
            }
        }
        executeStatement(connection, "INSERT INTO $table (${columns.joinToString()}) VALUES (${columns.joinToString { "?" }})", *values.toTypedArray())
        // Returns the rowid SQLite assigned to this connection's latest insert, taken as the new
        // row's id.
        return connection.prepare("SELECT last_insert_rowid()").use { it.step(); it.getLong(0) }
    }

    private companion object {
        val TABLES = listOf("exercises", "schedules", "schedule_exercises", "workout_runs", "exercise_results", "set_results")
        val JSON = Json { prettyPrint = true }
    }
}
