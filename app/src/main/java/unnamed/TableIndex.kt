package unnamed

import androidx.room.util.TableInfo

/** One expected index of a [unnamed.TableInfo] (Room's TableInfo.Index). */
class TableIndex(name: String, unique: Boolean, columns: List<String>, orders: List<String>) {
    @JvmField val index = TableInfo.Index(name, unique, columns, orders)
}
