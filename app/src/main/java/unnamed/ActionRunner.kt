package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Padding modifiers and the message banner. */
object ActionRunner {
    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic
    fun symmetricPadding(modifier: Modifier, horizontal: Float, vertical: Float): Modifier =
        modifier.padding(horizontal = horizontal.dp, vertical = vertical.dp)

    /** ComposeHelpers.NumberField under the name ScopedAction (its restart lambda) calls. */
    @JvmStatic
    fun run(value: String, onValueChange: (Any?) -> Any?, label: String, keyboardType: Byte, modifier: Modifier?, composer: Composer,
        changed: Int, defaults: Byte) = ComposeHelpers.NumberField(value, onValueChange,
        label, keyboardType.toInt(), modifier, composer, changed, defaults.toInt())

    /**
     * The active workout's content: the undo strip of a deleted set ([message], [config], [onUndo],
     * [onDismiss]), then each exercise's sets and entry card ([view] is the view model). DeferredActionWrapper
     * kind 0 restarts it.
     */
    @JvmStatic
    fun run(session: SessionData, message: String?, config: ConfigRef?, view: ViewRef, onUndo: () -> Any?, onDismiss: () -> Any?,
        modifier: Modifier, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-1480402473)
        compose(c) { WorkoutContent(session, message, config, view as CounterViewModel, onUndo, onDismiss, modifier) }
        c.endRestartGroup()?.updateScope(restart(DeferredActionWrapper(session, message, config, view, onUndo, onDismiss, modifier, changed)))
    }

    /**
     * The active workout's header: [label], the time since the workout started at [now], the sets done,
     * the workout notes button ([onNotes]) and "Finish Workout" ([onFinish]). TimedActionWrapper restarts it.
     */
    @JvmStatic
    fun runTimed(session: SessionData, now: Long, label: String, onNotes: () -> Any?, onFinish: () -> Any?, composer: Composer, changed: Int) {
        val c = composer.startRestartGroup(-2034617251)
        compose(c) { WorkoutHeader(session, now, label, onNotes, onFinish) }
        c.endRestartGroup()?.updateScope(restart(TimedActionWrapper(session, now, label, onNotes, onFinish, changed)))
    }

    @Suppress("UNCHECKED_CAST")
    private fun restart(block: (Any?, Any?) -> Any?) = block as (Composer, Int) -> Unit

    /** A message on a tinted strip. */
    @JvmStatic
    fun MessageBanner(state: MessageState, composer: Composer, changed: Int) = compose(composer) {
        Surface(Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.secondaryContainer) {
            Text(state.message, Modifier.padding(12.dp))
        }
    }
}
