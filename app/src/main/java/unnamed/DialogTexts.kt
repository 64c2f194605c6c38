package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The fixed texts of the schedule detail dialogs, and the content of its add-exercise button. */
object DialogTexts {
    @JvmField val REMOVE_TITLE: @Composable () -> Unit = { Text("Remove exercise") }
    @JvmField val REMOVE_TEXT: @Composable () -> Unit = { Text("Remove this exercise from the schedule?") }
    @JvmField val EDIT_TARGETS_TITLE: @Composable () -> Unit = { Text("Targets") }
    @JvmField val SECONDARY_BUTTON_CONTENT: Any = MenuActionHandler(12)
}
