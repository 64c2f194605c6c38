package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** Row's measure policy as the Java composables type it. */
class RowPolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?) = other is RowPolicy && other.policy == policy

    override fun hashCode() = policy.hashCode()
}
