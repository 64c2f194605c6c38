package unnamed

/** What the schedule detail screen reads and writes: the DAOs, the schedule use cases, the set repository and the settings. */
class ScheduleRepository(
    @JvmField val scheduleDao: ScheduleDao,
    @JvmField val exerciseDao: ProfileDao,
    @JvmField val manager: ScheduleManager,
    @JvmField val setRepository: SetRepository,
    @JvmField val settings: SettingsRepository,
)
