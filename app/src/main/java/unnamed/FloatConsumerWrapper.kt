package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** The progress chart's semantics: each point's label and formatted value. */
class FloatConsumerWrapper(
    private val points: List<ChartValue>,
    private val formatter: (Any?) -> Any?,
    @Suppress("unused") private val tag: Byte,
) : (Any?) -> Any? {
    /**
     * Builds the chart's content description from each point's label and formatted value joined by
     * commas, e.g. "A: 10, B: 12". The receiver must be a SemanticsPropertyReceiver, or the cast
     * fails.
     */
    override fun invoke(receiver: Any?): Any {
        (receiver as SemanticsPropertyReceiver).contentDescription =
            points.joinToString(", ") { "${it.label}: ${formatter.invoke(it.value)}" }
        return Unit
    }
}
