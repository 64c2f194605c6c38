package unnamed

/** The schedule detail view model under the name ScheduleSyncCoroutine uses. */
typealias ScheduleViewModel = ScheduleDetailViewModel
