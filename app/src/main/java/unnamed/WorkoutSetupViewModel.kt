package unnamed

/** The schedule detail view model under the name BackgroundTask reads: its state. */
abstract class WorkoutSetupViewModel(@JvmField val uiState: StateFlowRef<ScheduleDetailState>) : Tracker()
