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
    fun run(value: String, onValueChange: FloatConsumer, label: String, keyboardType: Byte, modifier: Modifier?, composer: Composer,
        changed: Int, defaults: Byte) = ComposeHelpers.NumberField(value, onValueChange as? FloatConsumer2 ?: FloatConsumer2 { onValueChange.invoke(it) },
        label, keyboardType.toInt(), modifier, composer, changed, defaults.toInt())

    /** The active workout's content (DeferredActionWrapper kind 0 restarts it). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun run(session: SessionData, name: String, config: ConfigRef, view: ViewRef, first: ActionRef, second: ActionRef, modifier: Modifier,
        composer: Composer, changed: Int): Unit = TODO("issue 9: the active workout's content composable (its parameters' roles are not in the first commit)")

    /** The active workout's timed header (TimedActionWrapper restarts it). */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun runTimed(session: SessionData, startedAt: Long, label: String, first: ActionRef, second: ActionRef, composer: Composer, changed: Int): Unit =
        TODO("issue 9: the active workout's timed header composable (its parameters' roles are not in the first commit)")

    /** A message on a tinted strip. */
    @JvmStatic
    fun MessageBanner(state: MessageState, composer: Composer, changed: Int) = compose(composer) {
        Surface(Modifier.fillMaxWidth(), color = MaterialTheme.colorScheme.secondaryContainer) {
            Text(state.message, Modifier.padding(12.dp))
        }
    }
}
