/*
 * Holds one object of varying type in `target`, with `kind` recording which constructor built the
 * instance. Each method casts `target` to the one type it needs, so it works only when a matching
 * object was stored and otherwise throws ClassCastException. The path methods need the ArrayList
 * from kind 29, `addNode`/`removeNode` and `toString` need the ta2 from kind 12, and
 * `getViewModelForOwner` needs an x9 such as the one the three-argument constructor stores. The
 * menu callbacks `g` and `i` share one Handler: `i` posts delayed work tagged with the item, and
 * `g` cancels work by that tag.
 */
package unnamed

import android.os.Bundle
import android.os.Handler
import android.os.SystemClock
import android.view.MenuItem
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap

open class TypedHolder : w81, f81, zj, j81, dq1, jw1 {
    companion object {
        val sharedKindTag: ts1 = ts1(20.toByte())

        @JvmStatic
        fun schedulePrefetch(holder: TypedHolder, index: Int): g11 {
            val state = holder.target as d21
            val snapshot = l62.z()
            val observer = if (snapshot != null) snapshot.e() else null
            val previous = l62.G(snapshot)
            val info = try {
                state.f.getValue() as x11
            } finally {
                // Runs in finally, so the previous snapshot is restored even if reading `state.f`
                // throws.
                l62.g0(snapshot, previous, observer)
            }
            val prefetchState = state.p
            val constraints = info.j
            val urgent = state.d
            val request = gp0(index, info)
            val scheduler = prefetchState.c
            if (scheduler != null) {
                val owner = prefetchState.b
                val executor = scheduler.d as rq1
                val handle = qq1(scheduler, index, owner, request)
                handle.g = n00(constraints)
                if (executor is de) {
                    // Urgent requests are queued with priority 1, others with 0
                    if (urgent) {
                        executor.f.add(hr1(1, handle))
                        // Flag `g` keeps the executor from being posted to its Handler again while
                        // already set.
                        if (!executor.g) {
                            executor.g = true
                            executor.e.post(executor)
                        }
                    } else {
                        executor.f.add(hr1(0, handle))
                        if (!executor.g) {
                            executor.g = true
                            executor.e.post(executor)
                        }
                    }
                } else {
                    // An executor that is not a de gets the handle directly, with no priority.
                    executor.a(handle)
                }
                pv0.k0(index, "compose:lazy:schedule_prefetch:index")
                return handle
            }
            return e8.F
        }
    }
    val kind: Byte
    var target: Any?

    constructor(view: TextView) {
        kind = 17
        target = bd0(view)
    }

    /**
     * Builds one rk array for each pair of neighbouring entries in `values`/`points`. For example,
     * 3 values give 2 segments and need 3 point arrays. `lengths[index]` chooses the modes stored
     * in `start` and `end`. Values outside 0..5 keep the previous segment's `end`.
     */
    constructor(lengths: IntArray, values: FloatArray, points: Array<FloatArray>) {
        kind = 6
        val segmentCount = values.size - 1
        val result = arrayOfNulls<Array<rk>>(segmentCount)

        var start = 1
        var end = 1

        for (index in 0 until segmentCount) {
            when (lengths[index]) {
                // Only `end` changes here, so `start` carries over from earlier segments.
                0 -> end = 3
                1 -> {
                    start = 1
                    end = start
                }
                2 -> {
                    start = 2
                    end = start
                }
                3 -> {
                    // Alternates between the two modes on each occurrence
                    start = if (start != 1) 1 else 2
                    end = start
                }
                4 -> end = 4
                5 -> end = 5
            }

            val startPoints = points[index]
            val endPoints = points[index + 1]
            val startLengthFraction = values[index]
            val endLengthFraction = values[index + 1]

            // One rk per coordinate pair. A 4-float array gives 2 entries, from pairs (0,1) and
            // (2,3) of both the start and end arrays.
            result[index] = Array(startPoints.size / 2 + startPoints.size % 2) { pointIndex ->
                rk(
                    end,
                    startLengthFraction,
                    endLengthFraction,
                    startPoints[pointIndex * 2],
                    startPoints[pointIndex * 2 + 1],
                    endPoints[pointIndex * 2],
                    endPoints[pointIndex * 2 + 1]
                )
            }
        }

        target = result
    }

    constructor(`object`: Any?, b: Byte) {
        kind = b
        target = `object`
    }

    /**
     * Always returns false, whether or not `D` is set.
     */
    final override fun d(h: h81, item: MenuItem): Boolean {
        val builder = (target as ActionMenuView).D
        if (builder != null) {
            (builder as yk2).e.K.y()
        }
        return false
    }

    final override fun e(h: h81) {
        val listener = (target as ActionMenuView).y
        if (listener != null) {
            listener.e(h)
        }
    }

    /**
     * The kind byte alone decides what `target` becomes: 12, 25, 13 and 29 have fixed objects, and
     * every other byte gets k1(this).
     */
    constructor(b: Byte) {
        kind = b
        target = when (b.toInt()) {
            12 -> ta2(gv.k)
            25 -> b71().apply {
                // Runs only while `f` is false. A second entry, with `g` already true, is reported
                // through kq1.a before a() runs.
                if (!f) {
                    if (g) {
                        kq1.a(
                            "ManagedValuesStore tried to enter composition twice. " +
                                "Did you attempt to install the same store multiple times or into two compositions?"
                        )
                    }
                    a()
                    g = true
                }
            }
            13 -> ConcurrentHashMap<Any, Any>(16)
            29 -> ArrayList<Any>(32)
            else -> k1(this)
        }
    }

    /**
     * `flag` is ignored, so `target` stays null.
     */
    constructor(b: Byte, flag: Boolean) {
        kind = b
        target = null
    }

    open fun onSessionEvent(virtualId: Int, info: j1, key: String, bundle: Bundle?) {}

    fun translate(x: Float, y: Float) {
        (target as lk).i().g(x, y)
    }

    constructor(count: Int) {
        kind = 28
        target = eo2.c(IntArray(count))
    }

    /**
     * When `node.H()` is false, the problem is reported through zs0.b before the add.
     */
    fun addNode(node: uz0) {
        if (!node.H()) {
            zs0.b("DepthSortedSet.add called on an unattached node")
        }
        (target as ta2).add(node)
    }

    fun removeNode(node: uz0): Boolean {
        if (!node.H()) {
            zs0.b("DepthSortedSet.remove called on an unattached node")
        }
        return (target as ta2).remove(node)
    }

    fun scaleAroundPivot(scaleX: Float, scaleY: Float, pivot: Long) {
        (target as lk).i().apply {
            // The pivot packs x as float bits in the high 32 bits and y in the low 32. The
            // transform moves to the pivot, scales, then moves back, so the pivot stays fixed.
            val x = Float.fromBits(pivot.shr(32).toInt())
            val y = Float.fromBits(pivot.toInt())
            g(x, y)
            b(scaleX, scaleY)
            g(-x, -y)
        }
    }

    override fun toString(): String {
        return when (kind.toInt()) {
            12 -> (target as ta2).toString()
            else -> super.toString()
        }
    }

    override fun h(index: Int, amount: Float) {
    }

    /**
     * When `compat.c()` is 1, returns an already-true pr0. Otherwise it returns a false state and
     * hands it, with this holder, to d50 through `compat.h`.
     */
    fun requestPermissionAsync(): rb2 {
        val compat = kc0.a()
        if (compat.c() == 1) {
            return pr0(true)
        }

        val state = u20.I(false)
        compat.h(d50(state, this))
        return state
    }

    fun addLineTo(x: Float, y: Float) {
        val list = target as ArrayList<Any>
        list.add(jm1(x, y))
    }

    open fun createNodeInfo(virtualId: Int): j1? {
        return null
    }

    open fun findFocus(focusType: Int): j1? {
        return null
    }

    open fun performAction(virtualId: Int, action: Int, bundle: Bundle?): Boolean {
        return false
    }

    fun setBounds(x: Float, y: Float, width: Float, height: Float) {
        val param = (target as lk)
        val transform = param.i()
        // The new size is the current packed size minus the far edge. For example, a width of 100
        // with x 10 and width 20 gives 70.
        val newWidth = Float.fromBits(param.q().shr(32).toInt()) - (width + x)
        val newHeight = Float.fromBits(param.q().toInt()) - (height + y)
        val size = newWidth.toRawBits().toLong() shl 32 or (newHeight.toRawBits().toLong() and 0xffffffffL)
        // Written as !(v >= 0), so a NaN component also fails the check.
        if (!(Float.fromBits(size.shr(32).toInt()) >= 0.0f) || !(Float.fromBits(size.toInt()) >= 0.0f)) {
            ys0.a("Width and height must be greater than or equal to zero")
        }
        param.I(size)
        transform.g(x, y)
    }

    constructor(text: EditText) {
        kind = 16
        target = it0(text, 11.toByte())
    }

    fun rotateAroundPivot(angleRadians: Float, pivot: Long) {
        (target as lk).i().apply {
            val x = Float.fromBits(pivot.shr(32).toInt())
            val y = Float.fromBits(pivot.toInt())
            g(x, y)
            c(angleRadians)
            g(-x, -y)
        }
    }

    fun clearCommands() {
        target as pz
    }

    fun addCubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) {
        (target as ArrayList<Any>).add(gm1(x1, y1, x2, y2, x3, y3))
    }

    override fun f(value: Int) {
    }

    /**
     * `j` is the resume label. A kh1 with the sign bit set is reused with that bit cleared, and
     * anything else is wrapped in a new kh1. Label 0 moves to 1 and collects the flow. Label 1 is
     * the resumed pass.
     */
    fun resumeSuspended(collector: vs, completion: w10) {
        val continuation: kh1
        if (completion is kh1 && (completion.j and Int.MIN_VALUE) != 0) {
            completion.j -= Int.MIN_VALUE
            continuation = completion
        } else {
            continuation = kh1(this, completion)
        }
        val obj = continuation.h
        when (continuation.j) {
            0 -> {
                k20.a0(obj)
                val flow = target as ub2
                continuation.j = 1
                flow.a(collector, continuation)
            }
            1 -> {
                k20.a0(obj)
                uk.d()
                return
            }
            else -> {
                gx1.d("call to 'resume' before 'invoke' with coroutine")
                return
            }
        }
    }

    fun addRotation(angleRadians: Float) {
        (target as ArrayList<Any>).add(wm1(angleRadians))
    }

    /**
     * For a zc2 it calls c(false) first, then forwards to the optional callback `i`.
     */
    final override fun b(h: h81, closeAll: Boolean) {
        if (h is zc2) {
            h.z.k().c(false)
        }

        val callback = (target as j2).i
        callback?.b(h, closeAll)
    }

    override fun c(value: Int) {
    }

    /**
     * Does anything only when `manager.r` is non-null. Then it clears `y` and `z`, and stops at
     * the first non-null entry after calling gx1.a().
     */
    fun refreshSubcompositions() {
        val host = target as uk0
        val manager = host.g
        if (manager.r != null) {
            manager.y = false
            manager.z = false
            for (entry in manager.c.i()) {
                if (entry != null) {
                    gx1.a()
                    return
                }
            }
        }
    }

    fun addMoveTo(x: Float, y: Float) {
        val list = target as ArrayList<Any>
        list.add(im1(x, y))
    }

    /**
     * Removes the delayed work that `i` posted with `h` as its token.
     */
    final override fun g(h: h81, k: k81) {
        (target as `is`).j.removeCallbacksAndMessages(h)
    }

    /**
     * Cancels every pending callback, then finds the entry whose `b` is `h`. With items [A, B] and
     * h = B, `next` is null. An `h` missing from the list returns with nothing posted.
     */
    final override fun i(h: h81, k: k81) {
        val menu = target as `is`
        val handler: Handler = menu.j
        handler.removeCallbacksAndMessages(null)
        val items = menu.l
        val size = items.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (h === (items[index] as hs).b) {
                break
            }
            index++
        }
        if (index == -1) {
            return
        }
        // Hover handling is posted for the entry following the hovered one
        index++
        val next = if (index < items.size) items[index] as hs else null
        // Uses `h` as the token, so a later `g` call for the same item can cancel this work within
        // the 200 ms delay.
        handler.postAtTime(gs(this, next, k, h), h, SystemClock.uptimeMillis() + 200L)
    }

    fun addClose() {
        (target as ArrayList<Any>).add(fm1.c)
    }

    /**
     * The key is the fixed prefix plus the class name. A class with no name is reported through
     * uk.q, and the method returns null.
     */
    fun getViewModelForOwner(modelClass: lu): ms2? {
        val provider = target as x9
        val name = modelClass.b()
        return if (name != null) {
            provider.q(
                modelClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:" + name
            )
        } else {
            uk.q("Local and anonymous classes can not be ViewModels")
            null
        }
    }

    fun addScale(factor: Float) {
        (target as ArrayList<Any>).add(hm1(factor))
    }

    /**
     * Places content on each axis with ey2.g, shifting the anchor by the packed offset (x high, y
     * low). Only the x axis takes the layout direction, and y always passes true. The result packs
     * x into the high 32 bits and y into the low 32.
     */
    final override fun a(anchor: qu0, windowSize: Long, direction: ez0, contentSize: Long): Long {
        val offset = ((target as tl0).a() as mu0).a
        return (ey2.g(
            anchor.a + (offset shr 32).toInt(),
            (contentSize shr 32).toInt(),
            (windowSize shr 32).toInt(),
            direction == ez0.Ltr
        ).toLong() shl 32) or
            (ey2.g(anchor.b + offset.toInt(), contentSize.toInt(), windowSize.toInt(), true).toLong() and 0xffffffffL)
    }

    final override fun j(h: h81): Boolean {
        val presenter = target as j2
        // Forwards only when `h` is not the presenter's own `g`. The cast on the next line throws
        // unless `h` is a zc2.
        if (h !== presenter.g) {
            (h as zc2).A
            val callback = presenter.i
            if (callback != null) {
                return callback.j(h)
            }
        }
        return false
    }

    /**
     * Stores the x9 that `getViewModelForOwner` reads.
     */
    constructor(ts: ts2, qs: qs2, s30: s30) {
        kind = 0
        target = x9(ts, qs, s30)
    }
}
