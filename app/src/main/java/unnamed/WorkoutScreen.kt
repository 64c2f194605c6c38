/*
 * Shows the running workout for the given id through a CounterViewModel that is built from the
 * application's summaryLoader and kept per id. Effects run view-model actions when the screen
 * enters and leaves composition, and once more after launch. Flags in uiState open the finish
 * dialog, the exercise picker and the notes dialog, and a local flag opens the discard dialog.
 * Once a session that has been shown becomes null, the screen pops back to the "schedules"
 * destination.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.brokenpip3.gymbro.GymbroApplication
import kotlinx.coroutines.flow.update

/**
 * Route `workout/{id}`: the running workout (CounterViewModel follows it). Once the workout is
 * finished or discarded the screen goes back to the schedules.
 */
@Composable
fun WorkoutScreen(navController: NavHostController, id: Long) {
    val app = LocalContext.current.applicationContext as GymbroApplication
    // The key gives each workout id its own entry in the ViewModel store, so opening workout 7 and
    // then workout 8 gives 8 a fresh instance instead of reusing the one for 7.
    val vm = viewModel(key = "workout$id") { CounterViewModel(app.summaryLoader) }
    val state by vm.uiState.collectAsState()
    // Keyed on vm, so action 3 runs once per instance when it enters composition, and action 4
    // runs when it leaves or the instance changes.
    DisposableEffect(vm) {
        vm.editorAction(3).run()
        onDispose { vm.editorAction(4).run() }
    }
    // Runs in a coroutine once per vm instance, after the first composition.
    LaunchedEffect(vm) { vm.editorAction(8).run() }
    // Remembers whether a session has ever been seen, so a null session before the first one
    // appears does not navigate away.
    var shown by remember { mutableStateOf(false) }
    val session = state.session
    // The key is the nullness, not the session, so this runs again only when the session appears
    // or disappears, not on every session update.
    LaunchedEffect(session == null) {
        if (session != null) shown = true else if (shown) navController.popBackStack("schedules", false)
    }
    if (session == null) return
    var discarding by remember { mutableStateOf(false) }
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        ActionRunner.runTimed(session, vm.now.value, session.name, {
            vm.openNotes(NoteDialogState(NoteTarget.Workout, session.id, "Workout notes", session.notes))
        }, vm.action(4), currentComposer, 0)
        state.errorMessage?.let { Banner(it) }
        // The weight gives the main content the leftover height, which keeps the button row below
        // it at the bottom.
        ActionRunner.run(session, state.message, state.config, vm, vm.action(0), vm.action(1), Modifier.weight(1f), currentComposer, 0)
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button({ vm.uiState.update { it.with(picking = true) } }, Modifier.weight(1f), content = rowSlot(UiLambdas(5)))
            OutlinedButton({ discarding = true }, Modifier.weight(1f), content = rowSlot(UiLambdas(13)))
        }
    }
    if (state.showFinishDialog) {
        // The same action serves the outside-tap dismissal and the button, so both behave alike.
        val keepTraining = vm.action(5)
        AlertDialog({ keepTraining.invoke() }, title = { Text("Finish this workout?") },
            confirmButton = { TextButton({ vm.editorAction(2).run() }, content = rowSlot(UiLambdas(7))) },
            dismissButton = { TextButton({ keepTraining.invoke() }, content = rowSlot(UiLambdas(16))) })
    }
    if (discarding) {
        AlertDialog({ discarding = false }, title = { Text("Discard this workout and its sets?") },
            confirmButton = { TextButton({ discarding = false; vm.action(3).invoke() }, content = rowSlot(UiLambdas(17))) },
            dismissButton = { TextButton({ discarding = false }, content = rowSlot(UiLambdas(18))) })
    }
    // Compared with true because closing sets picking to null rather than false.
    if (state.picking == true) {
        val close = { vm.uiState.update { it.with(picking = null) } }
        AlertDialog(close, title = { Text("Add an exercise") },
            text = {
                Column(Modifier.verticalScroll(rememberScrollState())) {
                    state.exercises.forEach { exercise -> TextButton({ vm.dispatch(5).invoke(exercise.id) }) { Text(exercise.name) } }
                }
            },
            confirmButton = { TextButton(close, content = rowSlot(UiLambdas(6))) })
    }
    state.noteDialog?.let { NotesDialog(it, vm) }
}

/** The error banner, in a group of its own so that the content after it keeps its state when it shows. */
@Composable
private fun Banner(text: String) = ActionRunner.MessageBanner(MessageState(text), currentComposer, 0)

/** Saves the notes of the workout (ActionDispatcher2 case 4), an exercise or a set (MultiActionHandler 0, 2); Cancel closes it. */
@Composable
private fun NotesDialog(dialog: NoteDialogState, vm: CounterViewModel) {
    // Keyed on dialog, so a new dialog state reseeds the text; null notes start as an empty
    // string.
    var text by remember(dialog) { mutableStateOf(dialog.notes.orEmpty()) }
    val close = vm.action(6)
    AlertDialog({ close.invoke() }, title = { Text(dialog.title) },
        text = { OutlinedTextField(text, { text = it }, label = { UiLambdas(20).invoke(null, currentComposer, 0) }) },
        confirmButton = {
            TextButton({
                // The dialog's target picks the call, and each call gets the typed text; the
                // workout case gets no id.
                when (dialog.target) {
                    NoteTarget.Workout -> vm.dispatch(4).invoke(text)
                    NoteTarget.Exercise -> vm.pairAction(0).invoke(dialog.id, text)
                    NoteTarget.Set -> vm.pairAction(2).invoke(dialog.id, text)
                }
                // Closing after the save uses the same action as Cancel and dismissal.
                close.invoke()
            }, content = rowSlot(UiLambdas(8)))
        },
        dismissButton = { TextButton({ close.invoke() }, content = rowSlot(UiLambdas(9))) })
}
