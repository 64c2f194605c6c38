package unnamed

import androidx.room.util.TableInfo

/** One expected column of a [unnamed.TableInfo] (Room's TableInfo.Column). */
class TableColumn(name: String, type: String, notNull: Boolean, primaryKeyPosition: Int, defaultValue: String?, createdFrom: Int) {
    @JvmField val column = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)
}
