package unnamed

import androidx.sqlite.SQLiteConnection

/** A Room connection as the query bodies take it: [prepare] gives a [DatabaseStatement]. */
class DatabaseConnection(private val connection: SQLiteConnection) : SQLiteConnection by connection {
    override fun prepare(sql: String): DatabaseStatement = DatabaseStatement(connection.prepare(sql))
}
