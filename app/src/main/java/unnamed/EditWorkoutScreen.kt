/*
 * Shows a finished workout for editing. Its run, exercises and sets load from the DAO and reload
 * whenever one of the three tables changes. The user's edits live in per-set drafts and in two
 * time texts, apart from the loaded rows, so a reload does not wipe them. An effect fills the time
 * fields and places an edit into the view model's selection, then waits for that selection to
 * clear before leaving. Save turns every draft and both times into one WorkoutEdit, and a parse
 * failure stays on screen as formError.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Checkbox
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.brokenpip3.gymbro.GymbroApplication
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first

/**
 * The pattern stops at minutes, so seconds are never shown; this is why timeOf keeps a stored time
 * whose text is unchanged.
 */
private const val TIME_FORMAT = "yyyy-MM-dd HH:mm"

/**
 * The route `edit_workout/{id}`: a finished workout's start and finish times and its sets' values,
 * saved together (ViewModelActionRunner kind 16); also its exercises' and sets' notes.
 */
@Composable
fun EditWorkoutScreen(navController: NavHostController, id: Long) {
    val app = LocalContext.current.applicationContext as GymbroApplication
    val model = viewModel { WorkoutSummaryViewModel(SetTrackingMode(app.setRepository)) }
    val dao = app.workoutDao
    val workout by produceState<SessionWithExercises?>(null, id) {
        // collectLatest drops a reload that is still running when a newer table change arrives;
        // the emitted nanoTime value itself is not used.
        observeTables(dao.database, arrayOf("workout_runs", "exercise_results", "set_results")) { System.nanoTime() }.collectLatest {
            // A missing run sets workout to null, which leaves only the heading on screen.
            value = dao.getWorkoutById(id)?.let { run ->
                SessionWithExercises(run, dao.getWorkoutExercises(id).map { ExerciseWithSets(it, dao.getSetsForExercise(it.id)) })
            }
        }
    }
    val selection by model.selectedSessionState.collectAsState()
    // Maps a set id to its edited draft; only sets the user has touched get an entry, and the rest
    // are rebuilt from the database on each pass.
    val drafts = remember { mutableStateMapOf<Long, WorkoutSetEditDraft>() }
    var started by remember { mutableStateOf("") }
    var finished by remember { mutableStateOf("") }
    var formError by remember { mutableStateOf<String?>(null) }
    val notes = remember { StateValue(mutableStateOf(null)) }
    // Formats and parses in the device's default time zone.
    val format = SimpleDateFormat(TIME_FORMAT, Locale.US)
    // An edited set's draft wins over its stored values, so an unedited set follows database
    // reloads while an edited one keeps the user's text.
    fun draft(set: SetResult, exercise: ExerciseResultEntity) =
        drafts[set.id] ?: draftOf(set, exercise.exerciseNameSnapshot, trackingModeOf(exercise.trackingModeSnapshot))
    LaunchedEffect(id) {
        // The edit is open while the selection holds it; once it is saved or cancelled the screen closes.
        val run = dao.getWorkoutById(id) ?: return@LaunchedEffect
        started = format.format(Date(run.startedAt))
        // A run without finishedAt shows its start time here; on save, timeOf gets a null stored
        // value and parses this text, so the finish becomes the start time without its seconds.
        finished = format.format(Date(run.finishedAt ?: run.startedAt))
        model.selectedSessionState.value = SessionSelection(WorkoutEdit(id, emptyList(), run.startedAt, run.finishedAt ?: run.startedAt), false, null)
        // Suspends until the selection becomes null; if the screen leaves composition first, the
        // effect is cancelled and nothing is popped.
        model.selectedSessionState.first { it == null }
        navController.popBackStack()
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text("Edit workout", style = MaterialTheme.typography.headlineSmall)
        val current = workout ?: return@Column
        Text(current.session.scheduleNameSnapshot, style = MaterialTheme.typography.titleMedium)
        OutlinedTextField(started, { started = it }, label = { Text("Started") })
        OutlinedTextField(finished, { finished = it }, label = { Text("Finished") })
        current.exercises.forEach { entry ->
            val exercise = entry.exercise
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(exercise.exerciseNameSnapshot, Modifier.weight(1f), style = MaterialTheme.typography.titleMedium)
                // Opens the note dialog on this exercise result with its current notes;
                // NotesDialog at the end draws it.
                IconButton({ notes.value = NoteDialogState(NoteTarget.Exercise, exercise.id, exercise.exerciseNameSnapshot, exercise.notes) }) {
                    WorkoutLambdaSwitch(exercise, 25).invoke(currentComposer, 0)
                }
            }
            entry.sets.forEach { set ->
                val draft = draft(set, exercise)
                // Each change is stored under the set id, so draft() returns it from then on.
                SetEditor(draft) { drafts[set.id] = it }
                // The set's notes icon, as in the active workout ("Add notes to set" / "Edit notes for set").
                IconButton({ notes.value = NoteDialogState(NoteTarget.Set, set.id, "Set ${draft.setNumber}", set.notes) }) {
                    WorkoutLambdaSwitch(set, 29).invoke(currentComposer, 0)
                }
            }
        }
        (formError ?: selection?.error)?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        Row {
            TextButton({
                runCatching {
                    // Every set is sent, edited or not; any exception while building the edit,
                    // such as one from timeOf, ends in onFailure and nothing is saved.
                    val sets = current.exercises.flatMap { entry -> entry.sets.map { draft(it, entry.exercise).toSetEdit() } }
                    WorkoutEdit(id, sets, timeOf(started, current.session.startedAt), timeOf(finished, current.session.finishedAt))
                }.onFailure { formError = errorMessage(it) }.onSuccess { edit ->
                    formError = null
                    // The edit goes into the held selection; when there is no selection, the value
                    // stays null.
                    model.selectedSessionState.value = model.selectedSessionState.value?.let { SessionSelection.copy(it, edit, null, 2) }
                    ViewModelActionRunner(0, model, WorkoutSummaryViewModel::class.java, "saveEdit", "()V", 0, 16).run()
                }
            }, content = rowSlot(UiLambdas(8)))
            // Neither button pops the screen itself; the effect above does that once the selection
            // is null.
            TextButton({ ViewModelActionRunner(0, model, WorkoutSummaryViewModel::class.java, "cancelEdit", "()V", 0, 17).run() },
                content = rowSlot(UiLambdas(9)))
        }
    }
    NotesDialog(notes, model)
}

/** One set's fields by its exercise's mode (Reps and Weight, Duration and Distance, or Reps) and whether it was done. */
@Composable
private fun SetEditor(draft: WorkoutSetEditDraft, onChange: (WorkoutSetEditDraft) -> Unit) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text("Set ${draft.setNumber}", Modifier.weight(1f))
        // Ticking the box copies the draft with isCompleted changed and hands the copy up.
        Checkbox(draft.isCompleted, { onChange(WorkoutSetEditDraft.copy(draft, null, null, null, null, it, 240)) })
        Text("Done")
    }
    @Composable
    fun field(value: String, label: String, keyboard: Int, change: (String) -> WorkoutSetEditDraft) =
        ComposeHelpers.NumberField(value, { onChange(change(it as String)) }, label, keyboard, null, currentComposer, 0, 16)
    // Reps show for every mode except Timed, weight only for Strength, and duration and distance
    // only for Timed, so Bodyweight gets reps alone.
    if (draft.mode != ExerciseType.Timed) field(draft.reps, "Reps", 3) { WorkoutSetEditDraft.copy(draft, it, null, null, null, false, 480) }
    if (draft.mode == ExerciseType.Strength) field(draft.weight, "Weight", 9) { WorkoutSetEditDraft.copy(draft, null, it, null, null, false, 464) }
    if (draft.mode == ExerciseType.Timed) {
        field(draft.duration, "Duration", 3) { WorkoutSetEditDraft.copy(draft, null, null, it, null, false, 432) }
        field(draft.distance, "Distance", 9) { WorkoutSetEditDraft.copy(draft, null, null, null, it, false, 368) }
    }
}

/**
 * setNumber counts from 1, so setOrder 0 shows as Set 1; null values become empty text, and weight
 * and distance go through formatDouble.
 */
private fun draftOf(set: SetResult, name: String, mode: ExerciseType) = WorkoutSetEditDraft(set.id, name, set.setOrder + 1, mode,
    set.reps?.toString().orEmpty(), set.weight?.let(ComposeHelpers::formatDouble).orEmpty(), set.durationSeconds?.toString().orEmpty(),
    set.distance?.let(ComposeHelpers::formatDouble).orEmpty(), set.isCompleted)

/** The time a field holds; the stored time when the field still shows it (the field drops the seconds). */
private fun timeOf(text: String, stored: Long?): Long {
    val format = SimpleDateFormat(TIME_FORMAT, Locale.US)
    // For example, a stored time with 42 seconds shows without them; left unchanged it saves with
    // its 42 seconds, whereas parsing the text would give 0.
    if (stored != null && format.format(Date(stored)) == text.trim()) return stored
    // Both a ParseException and a null parse result become an IllegalArgumentException carrying
    // the format hint, which Save shows as the form error.
    return runCatching { format.parse(text.trim())!!.time }.getOrElse { throw IllegalArgumentException("Enter times as $TIME_FORMAT") }
}
