/*
 * Keeps the edited text in remembered state and closes by writing null back to the StateValue,
 * whether the dialog is confirmed, cancelled or dismissed.
 */
package unnamed

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * The history's notes dialog, open while [dialog] holds a [NoteDialogState]: Save hands the text to
 * MultiActionHandler (kind 5 an exercise's notes, 6 a set's, 7 a workout's).
 */
@Composable
fun NotesDialog(dialog: StateValue, model: WorkoutSummaryViewModel) {
    // Any other value, including null, draws nothing, so clearing dialog.value is what closes the
    // dialog.
    val state = dialog.value as? NoteDialogState ?: return
    // Keyed on state, so a dialog for another item restarts from that item's notes; null notes
    // start empty.
    var text by remember(state) { mutableStateOf(state.notes.orEmpty()) }
    val (kind, name) = when (state.target) {
        NoteTarget.Exercise -> 5 to "updateExerciseNotes"
        NoteTarget.Set -> 6 to "updateSetNotes"
        NoteTarget.Workout -> 7 to "updateWorkoutNotes"
    }
    // kind picks the handler branch: kinds 5 to 7 launch SelectionAction with mode kind minus 5,
    // so a set's notes use mode 1.
    val save = MultiActionHandler(2, model, WorkoutSummaryViewModel::class.java, name, "(JLjava/lang/String;)V", 0, kind.toByte())
    AlertDialog(
        onDismissRequest = { dialog.value = null },
        confirmButton = {
            TextButton({ save.invoke(state.id, text); dialog.value = null }, content = rowSlot(UiLambdas(8)))
        },
        dismissButton = { TextButton({ dialog.value = null }, content = rowSlot(UiLambdas(9))) },
        title = { Text(state.title) },
        text = { OutlinedTextField(text, { text = it }, label = { UiLambdas(20).invoke(null, currentComposer, 0) }) },
    )
}
