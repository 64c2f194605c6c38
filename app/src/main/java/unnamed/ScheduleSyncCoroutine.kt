/*
 * Collects one stream chosen by caseIndex and passes each value to a ScheduleUpdateAction that
 * carries the same case number. collectLatest cancels unfinished work for an older value when a
 * newer one arrives, and invoke suspends until the stream ends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class ScheduleSyncCoroutine(
    private val source: ScheduleDetailViewModel,
    private val caseIndex: Byte,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Case 0 watches schedules, case 1 schedule_exercises, case 2 exercises, and any other
        // byte, including negatives, falls through to settings.
        when (caseIndex) {
            0.toByte() -> {
                val repository = source.scheduleRepository
                val query = DatabaseTask(source.scheduleId, 11)
                val flow = observeQuery(repository.scheduleDao.database, arrayOf("schedules"), query)
                flow.collectLatest(ScheduleUpdateAction(source, null, 0))
            }
            1.toByte() -> {
                val repository = source.scheduleRepository
                val query = DatabaseTask(source.scheduleId, 14)
                val flow2 = observeQuery(repository.scheduleDao.database, arrayOf("schedule_exercises"), query)
                flow2.collectLatest(ScheduleUpdateAction(source, null, 1))
            }
            2.toByte() -> {
                val flow3 = source.scheduleRepository.exerciseDao.observeExercises()
                flow3.collectLatest(ScheduleUpdateAction(source, null, 2))
            }
            else -> {
                val flow4 = source.settingsRepository.observeSettings()
                flow4.collectLatest(ScheduleUpdateAction(source, null, 3))
            }
        }
    }
}
