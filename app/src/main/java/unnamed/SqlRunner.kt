package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.execSQL

/** Runs SQL that binds nothing. */
object SqlRunner {
    @JvmStatic
    fun execute(connection: SQLiteConnection, sql: String) = connection.execSQL(sql)
}
