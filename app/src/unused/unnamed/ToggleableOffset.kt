/*
 * Offsets apply only while enabled, through a delegating context, and are zero otherwise.
 */
package unnamed

class ToggleableOffset(
    val delegate: ContextRef,
    var enabled: Boolean
) : OffsetProvider {
    override fun adjust(source: Int, offset: Long, limit: Long): Long {
        return if (enabled && !delegate.target.isBusy()) {
            with(delegate) {
                // The limit is reversed before the target consumes it, and the consumed amount is
                // reversed back.
                toOffset(reverseIfNeeded(target.consume(reverseIfNeeded(toDelta(limit)))))
            }
        } else {
            0
        }
    }

    override suspend fun computeOffset(amount: Long, remaining: Long): OffsetValue {
        if (enabled) {
            return OffsetValue(
                OffsetValue.subtract(remaining, if (delegate.inProgress) 0 else delegate.settle(remaining).value)
            )
        }
        return OffsetValue(0)
    }
}
