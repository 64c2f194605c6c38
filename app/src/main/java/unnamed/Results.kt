package unnamed

import androidx.sqlite.SQLiteConnection
import androidx.room.util.getTotalChangedRows

/** Static helpers that the first commit's files call under this one name. */
object Results {
    /** The number of rows the connection's last statement changed (Room's getTotalChangedRows). */
    @JvmStatic
    fun changedRows(connection: SQLiteConnection): Int = getTotalChangedRows(connection)
}
