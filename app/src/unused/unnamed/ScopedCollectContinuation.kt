/*
 * Runs as a coroutine body that collects source into an ErrorSink tied to the scope and collector.
 * i gets a fresh instance from r, which keeps kind and stores the scope in state, then starts it
 * with t. The first t call begins collection, and a later call takes the resumed branch.
 */
package unnamed

class ScopedCollectContinuation(
    val source: bf0,
    val collector: qf0,
    completion: vw?,
    val kind: Byte,
) : h52(2, completion), qf0 {
    var resumed: Boolean = false
    var state: Any? = null

    override fun i(o: Any?, o1: Any?): Any? {
        val unit = xf2.a
        val scope = o as ay?
        val continuation = o1 as vw?
        return (r(continuation, scope) as ScopedCollectContinuation).t(unit)
    }

    override fun r(vw1: vw?, l: Any?): vw {
        val continuation = when (kind.toInt()) {
            0 -> ScopedCollectContinuation(source, collector, vw1, 0.toByte())
            else -> ScopedCollectContinuation(source, collector, vw1, 1.toByte())
        }
        // t casts state to ay, so the scope must be stored here before t runs.
        continuation.state = l
        return continuation
    }

    override fun t(o: Any?): Any? {
        var unit: Any? = xf2.a
        val suspended = cy.COROUTINE_SUSPENDED
        val started = resumed
        if (started) {
            if (started) {
                y00.r0(o)
            } else {
                jg.v("call to 'resume' before 'invoke' with coroutine")
                unit = null
            }
        } else {
            y00.r0(o)
            val scope = state as ay
            val holder = il1()
            val flow = m10.N(source)
            val sink = when (kind.toInt()) {
                0 -> ErrorSink(holder, scope, collector, 0.toByte())
                else -> ErrorSink(holder, scope, collector, 1.toByte())
            }
            // Set before collecting so that a resumption after suspension takes the first branch
            // instead of starting a second collection.
            resumed = true
            // If collection suspends, the suspended marker is returned so the caller waits;
            // otherwise the unit value is returned.
            if (flow.a(sink, this) === suspended) {
                unit = suspended
            }
        }
        return unit
    }
}
