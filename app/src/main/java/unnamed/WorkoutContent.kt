/*
 * Builds the active workout screen in Compose: a header with elapsed time, a completed-set count
 * and a progress bar, then a scrolling list of exercise groups with their sets, an undo banner and
 * a set edit dialog. The extension functions wrap CounterViewModel operations in handler objects
 * picked by a kind number. The composables remember those handlers per view model and invoke them
 * on clicks. Notes dialogs open by writing a NoteDialogState into uiState. EditSetDialog reads the
 * same uiState to decide whether a save succeeded.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.update

// The active workout's header and content (ActionRunner.runTimed and run), on the app's handler cases.

private val vmClass = CounterViewModel::class.java

/** ActionDispatcher2's case [kind] on the active workout: 1 add empty, 2 delete a set, 3 copy previous, 4 workout notes, 5 add an exercise. */
internal fun CounterViewModel.dispatch(kind: Int) = ActionDispatcher2(1, this, vmClass, "dispatch$kind", "(J)V", 0, kind.toByte())

/** ActionRunner2's case [kind]: 0 undo, 1 dismiss the undo, 3 discard, 4 / 5 show / hide the finish dialog, 6 close the notes dialog. */
internal fun CounterViewModel.action(kind: Int) = ActionRunner2(0, this, vmClass, "action$kind", "()V", 0, kind.toByte())

/** ViewModelActionRunner's case [kind]: 2 finish, 3 / 4 start / stop the clock, 8 reload. */
internal fun CounterViewModel.editorAction(kind: Int) = ViewModelActionRunner(0, this, vmClass, "editorAction$kind", "()V", 0, kind.toByte())

/** MultiActionHandler's case [kind]: 0 exercise notes, 1 mark a set done or not, 2 set notes. */
internal fun CounterViewModel.pairAction(kind: Int) = MultiActionHandler(2, this, vmClass, "pairAction$kind", "(JLjava/lang/Object;)V", 0, kind.toByte())

/** Opens the notes dialog of the workout, an exercise or a set. */
internal fun CounterViewModel.openNotes(dialog: NoteDialogState) = uiState.update { it.with(noteDialog = dialog) }

/**
 * All of its text is derived from session and the clock value now. Sets are flattened across every
 * group, done counts the completed ones, and the elapsed time is whole seconds since startedAt.
 * For example, startedAt 1000 and now 126500 give 125 seconds, shown as 2:05.
 */
@Composable
internal fun WorkoutHeader(session: SessionData, now: Long, label: String, onNotes: () -> Any?, onFinish: () -> Any?) {
    val sets = session.groups.flatMap { it.sets }
    val done = sets.count { it.isCompleted }
    // coerceAtLeast(0) keeps a clock that reads earlier than startedAt at 0:00 instead of a
    // negative time. The division by 1000 truncates, so 1999 ms still counts as 1 second.
    val seconds = (now - session.startedAt).coerceAtLeast(0) / 1000
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(4.dp)) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f), style = MaterialTheme.typography.headlineSmall)
            // The icon content comes from WorkoutLambdaSwitch case 2, which reads this session's
            // notes to choose an Add or Edit label.
            IconButton({ onNotes.invoke() }) { WorkoutLambdaSwitch(session, 2.toByte()).invoke(currentComposer, 0) }
            Button({ onFinish.invoke() }, content = rowSlot(UiLambdas(19)))
        }
        // Minutes are not wrapped into hours, so 3725 seconds shows as 62:05. %02d pads the
        // seconds, so 7 shows as 07.
        Text("%d:%02d · %d of %d sets done".format(seconds / 60, seconds % 60, done, sets.size))
        // The progress is passed as a lambda, so DispatchTask computes the fraction from done and
        // the set total only when the indicator reads it, and the result is cast to Float.
        LinearProgressIndicator({ DispatchTask(ProgressCount(done, sets.size), 0).invoke() as Float }, Modifier.fillMaxWidth())
    }
}

@Composable
internal fun WorkoutContent(session: SessionData, message: String?, config: ConfigRef?, vm: CounterViewModel, onUndo: () -> Any?,
    onDismiss: () -> Any?, modifier: Modifier) {
    // remember(vm) keeps one EntryWriter per view model across recompositions. Each write launches
    // a SaveRecordContinuation with the entered values on vm.viewModelScope rather than in the
    // composition.
    val writer = remember(vm) {
        EntryWriter { id, reps, weight, duration, distance ->
            CoroutineUtil.launch(vm.viewModelScope, null, SaveRecordContinuation(vm, id, reps, weight, duration, distance, null), 1)
        }
    }
    // Both handlers are created once per view model and handed to every EntryCard, so all groups
    // share the same two instances.
    val addEmpty = remember(vm) { vm.dispatch(1) }
    val copyPrevious = remember(vm) { vm.dispatch(3) }
    // Holds the set whose edit dialog is open, and null means no dialog. It uses plain remember,
    // so it is lost when this composable leaves the composition.
    var editing by remember { mutableStateOf<SetResult?>(null) }
    Column(modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The undo row needs both config and message, so a message with a null config shows
        // nothing.
        if (config != null && message != null) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(message, Modifier.weight(1f))
                TextButton({ onUndo.invoke() }) { Text("Undo") }
                TextButton({ onDismiss.invoke() }, content = rowSlot(UiLambdas(28)))
            }
        }
        // key(group.id) ties each group's composition to its id, so reordering or removing groups
        // keeps remembered state with the right group.
        for (group in session.groups) key(group.id) {
            ExerciseSets(group, vm) { editing = it }
            // EntryCard is called with currentComposer and changed flags 0, and receives the
            // shared writer and the two dispatch handlers.
            WorkoutEntryKt.EntryCard(group, writer, addEmpty, copyPrevious, currentComposer, 0)
        }
    }
    // The dialog is emitted after the scrolling Column. Its onClose resets editing to null, which
    // removes the dialog on the next composition.
    editing?.let { set -> EditSetDialog(set, vm) { editing = null } }
}

/**
 * Toggling a set row calls the pairAction(1) handler with the set id and the new checked value.
 * The notes buttons go through openNotes with an exercise or set target, and the edit button hands
 * the set to WorkoutContent through onEdit.
 */
@Composable
private fun ExerciseSets(group: ExerciseGroup, vm: CounterViewModel, onEdit: (SetResult) -> Unit) {
    val markDone = remember(vm) { vm.pairAction(1) }
    val result = group.result
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(result.exerciseNameSnapshot, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
            IconButton({ vm.openNotes(NoteDialogState(NoteTarget.Exercise, result.id, result.exerciseNameSnapshot, result.notes)) }) {
                WorkoutLambdaSwitch(result, 25.toByte()).invoke(currentComposer, 0)
            }
        }
        for (set in group.sets) {
            // setOrder is zero-based, so setOrder 0 is titled Set 1. The same title feeds the row
            // text, the notes dialog and the edit icon description, which becomes "Edit set 1".
            val title = "Set ${set.setOrder + 1}"
            Row(verticalAlignment = Alignment.CenterVertically) {
                // The whole inner row is the toggle target and the Checkbox gets a null
                // onCheckedChange, so the box only displays the state and taps on the row go
                // through markDone.
                Row(Modifier.weight(1f).toggleable(set.isCompleted) { markDone.invoke(set.id, it) }, verticalAlignment = Alignment.CenterVertically) {
                    Checkbox(set.isCompleted, null)
                    Text("$title: " + describe(set))
                }
                IconButton({ vm.openNotes(NoteDialogState(NoteTarget.Set, set.id, title, set.notes)) }) {
                    // Kind -1 sends the set's notes icon to WorkoutLambdaSwitch's default branch,
                    // which expects a SetResult.
                    WorkoutLambdaSwitch(set, (-1).toByte()).invoke(currentComposer, 0)
                }
                IconButton({ onEdit(set) }) { Icon(AppIcons.edit, "Edit ${title.lowercase()}") }
            }
        }
    }
}

/** A set's values as its row shows them. */
private fun describe(set: SetResult): String = listOfNotNull(
    set.reps?.let { "$it reps" },
    set.weight?.let { ComposeHelpers.formatDouble(it) + " weight" },
    set.durationSeconds?.let { "${it / 60}m ${it % 60}s" },
    set.distance?.let { ComposeHelpers.formatDouble(it) + " distance" },
).joinToString(" · ").ifEmpty { "empty" }

/** Edits a set's values (ExerciseEntryUpdater), or deletes the set keeping an undo (ActionDispatcher2 case 2). */
@Composable
private fun EditSetDialog(set: SetResult, vm: CounterViewModel, onClose: () -> Unit) {
    // Built once per view model and invoked with the set id and the five text fields, which are
    // passed as the raw strings typed into the dialog.
    val update = remember(vm) { ExerciseEntryUpdater(6, vm, vmClass, "updateSet", "(JLjava/lang/String;)V", 0) }
    val error = vm.uiState.collectAsState().value.errorMessage
    val labels = listOf("Reps", "Weight", "Min", "Sec", "Distance")
    // The fields are seeded once per set id. durationSeconds is split into minutes and seconds, so
    // 125 gives Min 2 and Sec 5, and a null value gives empty text.
    val values = remember(set.id) {
        mutableStateListOf(set.reps?.toString().orEmpty(), set.weight?.let(ComposeHelpers::formatDouble).orEmpty(),
            set.durationSeconds?.let { (it / 60).toString() }.orEmpty(), set.durationSeconds?.let { (it % 60).toString() }.orEmpty(),
            set.distance?.let(ComposeHelpers::formatDouble).orEmpty())
    }
    AlertDialog(
        onDismissRequest = onClose,
        confirmButton = {
            TextButton({
                update.invoke(set.id, values[0], values[1], values[2], values[3], values[4])
                // The dialog closes only if uiState holds no error message when invoke returns.
                // Otherwise it stays open, and the error read above is shown under the fields.
                if (vm.uiState.value.errorMessage == null) onClose()
            }, content = rowSlot(UiLambdas(10)))
        },
        dismissButton = {
            Row {
                // Delete sends the set id to dispatch case 2 and closes at once, without checking
                // uiState for an error.
                TextButton({ vm.dispatch(2).invoke(set.id); onClose() }, content = rowSlot(UiLambdas(15)))
                TextButton(onClose, content = rowSlot(UiLambdas(11)))
            }
        },
        title = { Text("Edit set ${set.setOrder + 1}") },
        text = {
            Column {
                // labels and values are matched by index, so the five labels must stay in the same
                // order as the five seeded values.
                labels.forEachIndexed { i, label ->
                    OutlinedTextField(values[i], { values[i] = it }, label = { Text(label) }, singleLine = true)
                }
                error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
            }
        },
    )
}
