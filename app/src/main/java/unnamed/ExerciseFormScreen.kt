/*
 * Edits one exercise's form. Id 0 builds a new exercise through NameFormViewModel and NameForm,
 * which pops the screen when done. Any other id uses the exercises entry's SessionRef when that
 * entry is on the back stack. It loads the exercise into that SessionRef's uiState, edits it in
 * place, and saves or deletes through it.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.brokenpip3.gymbro.GymbroApplication
import kotlinx.coroutines.flow.update

/**
 * The route `exercise_form?id=`: a new exercise (id 0: name, notes and tracking mode), or an exercise's
 * name, category, notes and tracking mode, saved or deleted. An existing exercise is edited in the
 * exercises screen's view model, so a failed delete shows on the list.
 */
@Composable
fun ExerciseFormScreen(navController: NavHostController, id: Long) {
    val app = LocalContext.current.applicationContext as GymbroApplication
    if (id == 0L) {
        val form = viewModel { NameFormViewModel(0L, app.scheduleDao, app.scheduleManager, app.exerciseDao) }
        val state by form.uiState.collectAsState()
        FormColumn("New exercise") {
            NameForm(form, Handler { navController.popBackStack() }) {
                // Mode chips write straight into the form view model.
                TrackingModes(state.trackingMode, Handler { form.setTrackingMode(it as ExerciseType) })
            }
        }
        return
    }
    // getBackStackEntry throws when no exercises entry is on the back stack; the resulting null
    // then scopes the view model to this screen itself.
    val list = remember { runCatching { navController.getBackStackEntry("exercises") }.getOrNull() }
    val session = viewModel(list ?: LocalViewModelStoreOwner.current!!) { SessionRef(app.exerciseUseCases) }
    // Reloads only when id changes, not on every recomposition.
    LaunchedEffect(id) { session.load(id) }
    val state by session.uiState.collectAsState()
    // Writes go straight into the shared uiState, so the list screen's view model holds the draft
    // as well.
    fun edit(change: (ExerciseUiState) -> ExerciseUiState) = session.uiState.update(change)
    FormColumn("Edit exercise") {
        if (!state.isLoading) {
            // Typing a name clears any error that is shown.
            OutlinedTextField(state.name, { v -> edit { it.copy(name = v, errorMessage = null) } }, Modifier.fillMaxWidth(),
                label = { Text("Name") }, singleLine = true)
            OutlinedTextField(state.category, { v -> edit { it.copy(category = v) } }, Modifier.fillMaxWidth(),
                label = { Text("Category") }, singleLine = true)
            OutlinedTextField(state.notes, { v -> edit { it.copy(notes = v) } }, Modifier.fillMaxWidth(), label = { Text("Notes") })
            TrackingModes(state.trackingMode, Handler { mode -> edit { it.copy(trackingMode = mode as ExerciseType) } })
        }
        state.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // Disabled while saving or loading; the screen pops only in save's callback.
        Button({ session.save(id) { navController.popBackStack() } }, Modifier.fillMaxWidth(), !state.isSaving && !state.isLoading,
            content = rowSlot(MenuActionHandler(8)))
        // Pops right after starting the delete, without waiting for its result.
        OutlinedButton({ session.delete(id); navController.popBackStack() }, Modifier.fillMaxWidth(),
            content = rowSlot(LabelComposable("Delete", 0)))
    }
}

/** One chip a tracking mode; a tap hands the mode to [onSelect] (BackgroundTask kind 6). */
@Composable
private fun TrackingModes(selected: ExerciseType, onSelect: Handler) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // One chip per ExerciseType entry in declaration order; the chip of the selected mode is
        // checked.
        ExerciseType.entries.forEach { mode ->
            FilterChip(mode == selected, { BackgroundTask(onSelect, mode, 6).run() }, { Text(mode.label) })
        }
    }
}
