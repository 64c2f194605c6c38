package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

/** The label of the schedule's start button: resume a running workout, or start one. */
class StartButtonContent(private val state: ScheduleDetailState, @Suppress("unused") private val tag: Byte) :
    (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = compose(composer) {
        Text(
            when {
                state.starting -> "Starting…"
                state.activeSession != null || state.draftSession != null -> "Resume workout"
                else -> "Start workout"
            },
        )
    }
}
