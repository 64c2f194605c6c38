package unnamed

import androidx.activity.result.ActivityResultLauncher

/** The system's document picker (an OpenDocument launcher) for a backup to import. */
class DocumentPicker(private val launcher: ActivityResultLauncher<Array<String>>) {
    fun launch(mimeTypes: Array<String>) = launcher.launch(mimeTypes)
}
