package unnamed

import androidx.room.util.TableInfo as RoomTableInfo

/** Room's TableInfo of one table, expected (from [TableColumn]s and [TableIndex]es) or read; compared as Room compares them. */
class TableInfo(@JvmField val info: RoomTableInfo) {
    constructor(name: String, columns: Map<String, TableColumn>, foreignKeys: Set<RoomTableInfo.ForeignKey>, indices: Set<TableIndex>) :
        this(RoomTableInfo(name, columns.mapValues { it.value.column }, foreignKeys, indices.mapTo(LinkedHashSet()) { it.index }))

    override fun equals(other: Any?) = other is TableInfo && info == other.info

    override fun hashCode() = info.hashCode()

    override fun toString() = info.toString()
}
