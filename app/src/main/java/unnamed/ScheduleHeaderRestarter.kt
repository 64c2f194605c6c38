/*
 * Holds the arguments of one ScheduleHeader call so the header can be run again with them; invoke
 * ignores its own Int and passes the stored changed flags with the lowest bit set.
 */
package unnamed

import androidx.compose.runtime.Composer

/** Recomposes [ComposeHelpers.ScheduleHeader] with the arguments of its last run. */
class ScheduleHeaderRestarter(
    private val schedule: Schedule,
    private val state: ScheduleDetailState,
    private val onSecondaryAction: () -> Any?,
    private val onStart: () -> Any?,
    private val changed: Int,
    @Suppress("unused") private val tag: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeHelpers.ScheduleHeader(schedule, state, onSecondaryAction, onStart, composer, IntUtil.updateChangedFlags(changed or 1))
    }
}
