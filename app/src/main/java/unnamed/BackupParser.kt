package unnamed

import org.json.JSONObject

/** Reads a backup's header. */
object BackupParser {
    /** The header of a backup: its type (null when it has none) and format version. */
    class Header(@JvmField val type: String?, @JvmField val version: Int)

    @JvmStatic
    fun readHeader(text: String): Header {
        val json = JSONObject(text)
        return Header(if (json.has("type")) json.getString("type") else null, json.optInt("version", 1))
    }
}
