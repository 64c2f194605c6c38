/*
 * Tracks a draggable offset against a set of anchors, each mapping a value to a position.
 * computeTarget chooses which anchor a drag should end on from the offset, the velocity and the
 * positional threshold. snap and settle run a drag block under viewModel.runLocked. Afterwards
 * they commit the nearest anchor as currentValue when the offset is within 0.5 of it and store
 * returns true. targetState shows the pending status while one is set and currentValue otherwise.
 */
package unnamed

import kotlin.math.abs
import kotlinx.coroutines.coroutineScope

class OffsetStateHolder(
    initialValue: AnchorPosition,
    val positionalThreshold: ThresholdCalculator,
    val velocityThreshold: () -> Float,
    val animation: MotionSpec,
    private val store: (Any?) -> Boolean,
) {

    private val viewModel =
        ValueSourceHolder()

    val dragScopeHolder = DragScopeHolder().apply {
        owner = this@OffsetStateHolder
        handler = DragHandler(this@OffsetStateHolder)
    }

    val currentValue = stateOf<Any?>(initialValue)

    val targetState = derivedState { status.value ?: currentValue.value }

    init {
        derivedState { currentValue.value }
    }

    /**
     * NaN marks an offset that has not been set yet. currentOffset throws on it, while
     * clampedOffset treats it as 0.
     */
    private val offset = StateFlowRef(Float.NaN)

    init {
        IntState(0)
        SnapshotRecord(SnapshotRegistry.current().id())
    }

    private val target = StateFlowRef(0f)
    private val status = stateOf<Any?>(null)
    private val anchorsState = stateOf(Anchors(emptyMap()))
    val anchorScope = AnchorScope(this)

    fun anchors(): Anchors = anchorsState.value

    fun currentOffset(): Float {
        check(!offset.get().isNaN()) {
            "The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?"
        }
        return offset.get()
    }

    fun setTarget(target: Any?) {
        currentValue.value = target
    }

    fun setStatus(status: Any?) {
        this.status.value = status
    }

    fun computeTarget(offset: Float, velocity: Float, current: Any?): Any? {
        val anchors = anchors()
        val currentPosition = anchors.positionOf(current)
        val velocityLimit = velocityThreshold()
        // The current value is returned when the offset already equals its anchor position or when
        // that value has no position (NaN).
        if (currentPosition != offset && !currentPosition.isNaN()) {
            if (currentPosition < offset) {
                // A fling at or above the velocity limit jumps to the next anchor above, whatever
                // the distance.
                if (velocity >= velocityLimit) {
                    return anchors.nearestInDirection(offset, true)!!
                }
                val upper = anchors.nearestInDirection(offset, true)!!
                // Worked example: current at 0, upper at 100 and a threshold returning 50 give a
                // limit of 50. An offset of 60 then returns upper, while 40 keeps current.
                val limit = abs(abs(positionalThreshold(abs(anchors.positionOf(upper) - currentPosition))) + currentPosition)
                if (!(offset < limit)) {
                    return upper
                }
            } else {
                if (velocity <= -velocityLimit) {
                    return anchors.nearestInDirection(offset, false)!!
                }
                val lower = anchors.nearestInDirection(offset, false)!!
                val limit = abs(currentPosition - abs(positionalThreshold(abs(currentPosition - anchors.positionOf(lower)))))
                // For negative offsets the magnitude is compared with the limit. Worked example:
                // current at 100, lower at 0 and a threshold of 50 give a limit of 50, so an
                // offset of 40 returns lower.
                if (if (offset < 0f) !(abs(offset) < limit) else !(offset > limit)) {
                    return lower
                }
            }
        }
        return current
    }

    // Offset after applying the delta, kept between the lowest and highest anchor
    fun clampedOffset(delta: Float): Float {
        val newOffset = (if (offset.get().isNaN()) 0f else offset.get()) + delta
        val min = anchors().minPosition()
        val max = anchors().positions.values.maxOrNull()
        return newOffset.coerceIn(min, max ?: Float.NaN)
    }

    suspend fun snap(priority: DragPriority, block: DragBlock) {
        try {
            coroutineScope {
                viewModel.runLocked(priority) { block.run(anchorScope) }
            }
        } finally {
            // settle on the closest anchor once the offset has reached it
            val closest = anchors().nearest(offset.get())
            // This runs in finally, so it also runs when the block throws or is cancelled. If
            // store returns false, currentValue is left unchanged.
            if (closest != null && abs(offset.get() - anchors().positionOf(closest)) <= .5f && store(closest)) {
                setTarget(closest)
            }
        }
    }

    suspend fun settle(value: Any?, priority: DragPriority, block: TargetDragBlock) {
        // Values that are not anchors skip the drag and become currentValue directly.
        if (anchors().positions.containsKey(value)) {
            try {
                coroutineScope {
                    viewModel.runLocked(priority) { block.run(anchorScope, value) }
                }
            } finally {
                // status is cleared first so that targetState falls back to currentValue.
                setStatus(null)
                val closest = anchors().nearest(offset.get())
                if (closest != null && abs(offset.get() - anchors().positionOf(closest)) <= .5f && store(closest)) {
                    setTarget(closest)
                }
            }
        } else {
            setTarget(value)
        }
    }
}
