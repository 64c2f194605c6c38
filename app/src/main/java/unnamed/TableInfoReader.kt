package unnamed

import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import androidx.room.util.TableInfo as RoomTableInfo

/** Room's schema check helpers, as the database's open delegate calls them. */
object TableInfoReader {
    /** The index of the result column [name] (Room's getColumnIndexOrThrow). */
    @JvmStatic
    fun columnIndex(statement: SQLiteStatement, name: String): Int = getColumnIndexOrThrow(statement, name)

    /** The layout of table [name] as the database holds it (Room's TableInfo.read). */
    @JvmStatic
    fun read(connection: SQLiteConnection, name: String): TableInfo = TableInfo(RoomTableInfo.read(connection, name))

    /** Adds a closed rectangle from ([left], [top]) to ([right], [bottom]) with corners of [radius] to [path]. */
    @JvmStatic
    fun addRoundRect(path: PathBuilder, left: Float, top: Float, right: Float, bottom: Float, radius: Float) {
        path.builder.apply {
            moveTo(left + radius, top)
            horizontalLineTo(right - radius)
            arcTo(radius, radius, 0f, false, true, right, top + radius)
            verticalLineTo(bottom - radius)
            arcTo(radius, radius, 0f, false, true, right - radius, bottom)
            horizontalLineTo(left + radius)
            arcTo(radius, radius, 0f, false, true, left, bottom - radius)
            verticalLineTo(top + radius)
            arcTo(radius, radius, 0f, false, true, left + radius, top)
            close()
        }
    }
}
