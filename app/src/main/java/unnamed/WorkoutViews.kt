/*
 * Formats dates and numbers for display and draws the small Compose pieces of the progress
 * screens: a trend word and two cards. Each composable takes an explicit Composer and changed
 * argument and passes its body to compose. OverviewCard reuses formatValue, which defers to
 * ComposeHelpers.formatDouble.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Formatting and the cards of the progress summary and history. */
object WorkoutViews {
    /**
     * Builds a new formatter on every call, with Locale.US so the month abbreviation does not
     * follow the device language; the time zone is the JVM default, so the same millis can show a
     * different day elsewhere.
     */
    @JvmStatic fun formatDate(millis: Long): String = SimpleDateFormat("d MMM yyyy", Locale.US).format(Date(millis))

    @JvmStatic fun formatValue(value: Double): String = ComposeHelpers.formatDouble(value)

    /** A progress card's latest figure, as the summary wrote it ("1,200 volume"). */
    @JvmStatic fun formatSummary(summary: String): String = summary

    /** The direction of a trend as a word ("Up", "Down", "Flat"); nothing when unknown. */
    @JvmStatic
    fun TrendView(trend: Trend, composer: Composer, changed: Int) = compose(composer) {
        // Only Unknown draws nothing; every other value shows its enum name as written, so
        // renaming a constant changes the on-screen word.
        if (trend != Trend.Unknown) Text(trend.name, style = MaterialTheme.typography.labelLarge)
    }

    @JvmStatic
    fun OverviewCard(state: OverviewState, composer: Composer, changed: Int) = compose(composer) {
        Card {
            Column(Modifier.padding(14.dp)) {
                // Only exactly 1 takes the singular, so 0 reads "0 workouts".
                Text("${state.workouts} " + if (state.workouts == 1) "workout" else "workouts", style = MaterialTheme.typography.titleMedium)
                Text("${state.sets} sets · ${formatValue(state.volume)} volume")
            }
        }
    }

    @JvmStatic
    fun DetailCard(state: DetailState, composer: Composer, changed: Int) = compose(composer) {
        Card {
            Column(Modifier.padding(14.dp)) {
                Text(state.label, style = MaterialTheme.typography.labelLarge)
                Text(state.value, style = MaterialTheme.typography.titleMedium)
            }
        }
    }
}
