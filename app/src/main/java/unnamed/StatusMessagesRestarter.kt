package unnamed

import androidx.compose.runtime.Composer

/** Recomposes [ComposeHelpers.ScheduleStatusMessages] with the arguments of its last run. */
class StatusMessagesRestarter(
    private val state: ScheduleDetailState,
    private val changed: Int,
    @Suppress("unused") private val tag: Byte,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, ignored: Int) {
        ComposeHelpers.ScheduleStatusMessages(state, composer, IntUtil.updateChangedFlags(changed or 1))
    }
}
