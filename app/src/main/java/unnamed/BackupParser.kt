package unnamed

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.intOrNull

/** Reads a backup (the JSON object the export writes) and its header. */
object BackupParser {
    /** The header of a backup: its type (null when it has none) and format version. */
    class Header(@JvmField val type: String?, @JvmField val version: Int)

    /** The backup's JSON object; text that is not one, or has no version, is not a backup. */
    @JvmStatic
    fun parse(text: String): JsonObject {
        val json = runCatching { Json.parseToJsonElement(text) as JsonObject }.getOrNull()
        if ((json?.get("version") as? JsonPrimitive)?.intOrNull == null) throw ImportRejectedException("Not a backup file", null)
        return json!!
    }

    @JvmStatic
    fun readHeader(text: String): Header {
        val json = parse(text)
        return Header((json["type"] as? JsonPrimitive)?.content, (json["version"] as JsonPrimitive).intOrNull!!)
    }
}
