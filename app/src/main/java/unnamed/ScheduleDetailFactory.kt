/*
 * Supplies a schedule detail view model bound to one schedule id and to both repositories.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.reflect.KClass

/** Makes the schedule detail view model of one schedule. */
class ScheduleDetailFactory(
    private val scheduleId: Long,
    private val scheduleRepository: ScheduleRepository,
    private val exerciseRepository: ExerciseRepository,
) : ViewModelProvider.Factory {
    /**
     * The requested class and extras are ignored; a ScheduleDetailViewModel is always built and
     * cast unchecked to whatever T the caller asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        ScheduleDetailViewModel(scheduleId, scheduleRepository, exerciseRepository) as T
}
