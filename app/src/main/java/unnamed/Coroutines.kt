/*
 * Compose helpers that Java code can call. Float sizes become dp padding, and a colour passed as a
 * long becomes a background. Two composables each draw a one-line Text, one for a log entry and
 * one for a list section heading.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Padding modifiers (sizes in dp; a set defaults bit leaves that side at 0), and log and section rows. */
object Coroutines {
    /** The label of a set entry card's secondary button, "Copy previous". */
    @JvmField val buttonContent: Any = UiLambdas(24)

    @JvmStatic fun padding(modifier: Modifier, all: Float): Modifier = modifier.padding(all.dp)

    @JvmStatic fun background(modifier: Modifier, color: Long): Modifier = modifier.background(color(color))

    /**
     * Bit 0 of defaults covers horizontal and bit 1 covers vertical. Example: defaults 2 keeps the
     * horizontal padding and zeroes the vertical.
     */
    @JvmStatic
    fun paddingHorizontal(modifier: Modifier, horizontal: Float, vertical: Float, defaults: Int): Modifier =
        modifier.padding(horizontal = side(horizontal, defaults, 0), vertical = side(vertical, defaults, 1))

    @JvmStatic
    fun paddingEach(modifier: Modifier, start: Float, top: Float, end: Float, bottom: Float, defaults: Int): Modifier =
        modifier.padding(side(start, defaults, 0), side(top, defaults, 1), side(end, defaults, 2), side(bottom, defaults, 3))

    /**
     * A set bit at the slot's position means the caller left that side out. Example: defaults 5
     * sets bits 0 and 2, so paddingEach zeroes start and end and keeps top and bottom.
     */
    private fun side(size: Float, defaults: Int, slot: Int) = if (defaults and (1 shl slot) != 0) 0.dp else size.dp

    @JvmStatic
    fun LogEntryItem(entry: LogEntry, composer: Composer, changed: Int) = compose(composer) {
        // The date from WorkoutViews.formatDate and the entry text are joined by a middle dot on a
        // single line.
        Text(WorkoutViews.formatDate(entry.time) + " · " + entry.text, Modifier.padding(vertical = 4.dp))
    }

    @JvmStatic
    fun ListSectionItem(section: ListSection, composer: Composer, changed: Int) = compose(composer) {
        Text(section.title, Modifier.padding(vertical = 8.dp), style = MaterialTheme.typography.titleSmall)
    }
}
