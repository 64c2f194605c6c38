package unnamed

import androidx.compose.ui.layout.MeasurePolicy

/** Column's measure policy as the Java composables type it. */
class ColumnPolicy(private val policy: MeasurePolicy) : MeasurePolicy by policy {
    override fun equals(other: Any?) = other is ColumnPolicy && other.policy == policy

    override fun hashCode() = policy.hashCode()
}
