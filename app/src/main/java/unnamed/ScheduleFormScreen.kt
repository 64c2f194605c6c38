package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import com.brokenpip3.gymbro.GymbroApplication

/**
 * The route `schedule_form?id=`: a new schedule (id 0), saved and then opened, or a schedule's name and
 * notes, saved or deleted (deleting returns to the schedules).
 */
@Composable
fun ScheduleFormScreen(navController: NavHostController, id: Long) {
    val app = LocalContext.current.applicationContext as GymbroApplication
    val form = viewModel { NameFormViewModel(id, app.scheduleDao, app.scheduleManager) }
    val onSaved = Handler { saved ->
        if (id == 0L) navController.navigate("schedule/$saved") { PopUpToOptions.toSchedules(this) } else navController.popBackStack()
    }
    FormColumn(if (id == 0L) "New schedule" else "Edit schedule") {
        NameForm(form, onSaved) {}
        if (id != 0L) {
            OutlinedButton({ form.delete { navController.popBackStack("schedules", false) } }, Modifier.fillMaxWidth(),
                content = rowSlot(LabelComposable("Delete", 0)))
        }
    }
}

/** A form screen: its title over its fields and buttons. */
@Composable
internal fun FormColumn(title: String, content: @Composable () -> Unit) {
    Column(Modifier.fillMaxSize().padding(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text(title, style = MaterialTheme.typography.headlineSmall)
        content()
    }
}

/** The name and notes fields, [extra] fields, the error and "Save" (BackgroundTask kind 7, which hands the saved id to [onSaved]). */
@Composable
internal fun NameForm(form: NameFormViewModel, onSaved: Handler, extra: @Composable () -> Unit) {
    val state by form.uiState.collectAsState()
    OutlinedTextField(state.name, form::setName, Modifier.fillMaxWidth(), label = { Text("Name") }, singleLine = true)
    OutlinedTextField(state.notes, form::setNotes, Modifier.fillMaxWidth(), label = { Text("Notes") })
    extra()
    state.errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error) }
    Button({ BackgroundTask(form, onSaved, 7).run() }, Modifier.fillMaxWidth(), !state.isSaving, content = rowSlot(MenuActionHandler(8)))
}
