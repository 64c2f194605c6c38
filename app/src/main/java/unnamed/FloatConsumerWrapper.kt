package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

/** The progress chart's semantics: each point's label and formatted value. */
class FloatConsumerWrapper(
    private val points: List<ChartValue>,
    private val formatter: FloatConsumer2,
    @Suppress("unused") private val tag: Byte,
) : FloatConsumer2 {
    override fun invoke(receiver: Any?): Any {
        (receiver as SemanticsPropertyReceiver).contentDescription =
            points.joinToString(", ") { "${it.label}: ${formatter.invoke(it.value)}" }
        return Unit
    }
}
