/*
 * Tracks a float offset and clamps it against positions in the current layout value, which
 * `callback` holds and `getLayoutState` reads. `offsetValue` starts as NaN, so `getOffset` reports
 * an error through ct0.c until something stores a real value. `performSuspendAnimation` skips the
 * animation when the target is missing from the layout's `a` list, and otherwise runs it through
 * g30.C, clearing `lastLayout` when it ends. `isReady` needs all four nullable fields to be set.
 */
package unnamed

public class LayoutOffsetState(pe: pe2, a: em0) {
    public var snapshotState: em0 = l1(10.toByte())
    public var thresholdCallback: em0? = null
    public var animationSpec: q8? = null
    public var settleSpec: bo2? = null
    public var environment: m40? = null
    public val visibleFlag: ed1 = ed1()
    public val pendingFlag: pl1 = u20.I(pe)
    public val scope: pl1 = u20.I(pe)
    public val offsetTracker: e70 = ja2.b(j9(this, 0.toByte()))
    public val offsetValue: ll1 = ll1(Float.NaN)

    init {
        ql(0)
        d70(ca2.h().g())
    }

    public val maxOffset: ll1 = ll1(0.0f)
    public val lastLayout: pl1 = u20.I(null)
    public val callback: pl1 = u20.I(v40(kd0.e, FloatArray(0)))
    public val mutex: q9 = q9(this)

    /**
     * Runs after every property above is initialized, so until this point `snapshotState` still
     * holds the l1(10) value.
     */
    init {
        this.snapshotState = a
    }

    public suspend fun performSuspendAnimation(dst: Any?, initial: xc1, spring: v8) {
        // A target missing from the layout's `a` list is not animated. `snapshotState.i(dst)`
        // decides whether `scope` and `pendingFlag` jump straight to `dst`.
        if (getLayoutState().a.indexOf(dst) == -1) {
            val isReset = snapshotState.i(dst) as Boolean
            if (isReset) {
                scope.setValue(dst)
                pendingFlag.setValue(dst)
            }
            return
        }
        try {
            g30.C(
                dv0(
                    initial,
                    visibleFlag,
                    o9(this, dst, spring, null, 1.toByte()),
                    null,
                    1.toByte()
                )
            )
        } finally {
            // Runs in finally, so `lastLayout` is cleared whether the animation finishes or
            // throws.
            lastLayout.setValue(null)
        }
    }

    /**
     * A NaN offset counts as 0. For example, NaN offset, min 5 and b = [-10, 30, 20] give r = 5,
     * lower -10 and upper 30, which go to k20.r.
     */
    public fun getClampedOffset(min: Float): Float {
        val offset = offsetValue
        val valOffset = if (java.lang.Float.isNaN(offset.g())) {
            0.0f
        } else {
            offset.g()
        }
        val r = valOffset + min
        val lowerList = getLayoutState().b
        // An empty `b` list makes both bounds NaN.
        val lowerBound = if (lowerList.isEmpty()) {
            Float.NaN
        } else {
            var minResult = lowerList[0]
            for (i in 1..lowerList.size - 1) {
                val candidate = lowerList[i]
                minResult = Math.min(minResult, candidate)
            }
            minResult
        }
        val upperList = getLayoutState().b
        val upperBound = if (upperList.isEmpty()) {
            Float.NaN
        } else {
            var maxResult = upperList[0]
            for (iter in 1..upperList.size - 1) {
                val candidateUpper = upperList[iter]
                maxResult = Math.max(maxResult, candidateUpper)
            }
            maxResult
        }
        return k20.r(r, lowerBound, upperBound)
    }

    public fun getLayoutState(): v40 {
        val layoutLocal = callback.getValue() as v40
        return layoutLocal
    }

    public fun getOffset(): Float {
        val offset = offsetValue
        if (java.lang.Float.isNaN(offset.g())) {
            ct0.c("The offset was read before being initialized. Did you access the offset in a phase before layout, like effects or composition?")
        }
        return offset.g()
    }

    /**
     * A single null among the four fields makes this false.
     */
    public fun isReady(): Boolean {
        return thresholdCallback != null && animationSpec != null && settleSpec != null && environment != null
    }
}
