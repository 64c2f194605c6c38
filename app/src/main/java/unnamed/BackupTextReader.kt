package unnamed

import android.content.Context
import android.net.Uri

/** Reads a backup from a document the user picked and writes one to a document the user created (content URIs as text). */
class BackupTextReader(private val context: Context) {
    fun read(uri: String): String =
        context.contentResolver.openInputStream(Uri.parse(uri))?.use { it.readBytes().decodeToString() }
            ?: throw ImportRejectedException("Unable to read $uri", null)

    fun write(uri: String, text: String) {
        context.contentResolver.openOutputStream(Uri.parse(uri), "wt")?.use { it.write(text.encodeToByteArray()) }
            ?: throw IllegalStateException("Unable to write $uri")
    }
}
