package unnamed

import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getTotalChangedRows
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlinx.coroutines.flow.Flow

// Room's own helpers under the names the DAOs and use cases call them by.

/** Runs [block] on a connection of [database] (Room's performSuspending). */
suspend fun <R> runOnDatabase(
    database: RoomDatabase,
    readOnly: Boolean,
    inTransaction: Boolean,
    block: (DatabaseConnection) -> R,
): R = performSuspending(database, readOnly, inTransaction) { block(DatabaseConnection(it)) }

/** Runs a query body such as [DatabaseTask] on a connection of [database]. */
suspend fun runInDatabase(query: (Any?) -> Any?, database: RoomDatabase, readOnly: Boolean, inTransaction: Boolean): Any? =
    runOnDatabase(database, readOnly, inTransaction) { query.invoke(it) }

/** The result of [block], run again whenever one of [tables] changes (Room's createFlow). */
fun <R> observeTables(database: RoomDatabase, tables: Array<String>, block: (DatabaseConnection) -> R): Flow<R> =
    createFlow(database, false, tables) { block(DatabaseConnection(it)) }

/** The result of a query body such as [DatabaseTask], run again whenever one of [tables] changes. */
fun observeQuery(database: RoomDatabase, tables: Array<String>, query: (Any?) -> Any?): Flow<Any?> =
    observeTables(database, tables) { query.invoke(it) }

/** Runs [block] in one transaction; the DAO calls inside it join it (Room's performInTransactionSuspending). */
suspend fun <R> runInTransaction(database: RoomDatabase, block: suspend () -> R): R =
    performInTransactionSuspending(database, block)

/** Binds [values] to the statement's parameters in order: null, text, real, boolean as 0/1, or integer. */
fun bindValues(statement: SQLiteStatement, values: List<Any?>) = values.forEachIndexed { i, value ->
    when (value) {
        null -> statement.bindNull(i + 1)
        is String -> statement.bindText(i + 1, value)
        is Double -> statement.bindDouble(i + 1, value)
        is Boolean -> statement.bindLong(i + 1, if (value) 1L else 0L)
        else -> statement.bindLong(i + 1, (value as Number).toLong())
    }
}

/** Runs one INSERT, UPDATE or DELETE with [values] as its parameters; returns the number of rows it changed. */
fun executeStatement(connection: SQLiteConnection, sql: String, vararg values: Any?): Int {
    connection.prepare(sql).use { bindValues(it, values.asList()); it.step() }
    return getTotalChangedRows(connection)
}

/** The rows of a SELECT, each made by [read] from the statement standing on it. */
fun <T> queryRows(connection: SQLiteConnection, sql: String, read: (SQLiteStatement) -> T): List<T> =
    connection.prepare(sql).use { statement -> buildList { while (statement.step()) add(read(statement)) } }
