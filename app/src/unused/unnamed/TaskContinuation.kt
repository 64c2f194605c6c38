package unnamed

class TaskContinuation : h52, qf0 {
    val kind: Byte
    var state: Any? = null
    var resumed: Boolean = false

    /**
     * Kind 9 only; state stays null until r stores the scope in it.
     */
    constructor(arity: Int, completion: vw?) : super(arity, completion) {
        kind = 9
    }

    /**
     * Copies kind and state into a new instance whose resumed starts false. The second argument is
     * kept only by kind 9, and every kind above 18 maps to 19.
     */
    override fun r(vw1: vw?, l: Any?): vw = when (kind.toInt()) {
        3 -> TaskContinuation(3.toByte(), vw1, this.state as rd0?)
        5 -> TaskContinuation(5.toByte(), vw1, this.state as qm0?)
        6 -> TaskContinuation(6.toByte(), vw1, this.state as j11?)
        7 -> TaskContinuation(7.toByte(), vw1, this.state as vd?)
        9 -> {
            // Arity constructor; it sets kind 9 itself.
            val continuation = TaskContinuation(2, vw1)
            continuation.state = l
            continuation
        }
        13 -> TaskContinuation(13.toByte(), vw1, this.state as xu1?)
        15 -> TaskContinuation(15.toByte(), vw1, this.state as y82?)
    }

    // Runs the body selected by kind; resumed is set once the body has suspended.
    override fun t(o: Any?): Any? {
        // Returned when the block finishes without suspending; replaced by the suspension marker
        // when the call suspends, so the caller waits for a resume.
        var unit: Any? = xf2.a
        val suspended = cy.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            3 -> {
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
                    val target = state as rd0
                    resumed = true
                    if (yo0.i(target, null, this) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }
            5 -> {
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
                    val animation = (state as qm0).g as bf
                    val target: Float = 0.0f
                    val spec = l01.V(0.0f, 400.0f, 0.5f, 1)
                    resumed = true
                    if (a40.q(animation, target, spec, true, AnimationBlock(13.toByte()), this) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }
            6 -> {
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
                    val animatable = (state as j11).e
                    val target: Float = 0.0f
                    resumed = true
                    if (vd.a(animatable, target, null, this, 14) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }
            7 -> {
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
                    val animatable = state as vd
                    val target: Float = 0.0f
                    resumed = true
                    if (vd.a(animatable, target, null, this, 14) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }
            9 -> {
                val started = resumed
                val scope: ay
                if (started) {
                    if (!started) {
                        jg.v("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the scope is read back from state, where it was saved before
                    // suspending.
                    scope = state as ay
                    y00.r0(o)
                } else {
                    y00.r0(o)
                    scope = state as ay
                }
                // Waits for a frame on every pass while the scope is active.
                while (a40.S(scope.i())) {
                    val callback = FrameCallback(11.toByte())
                    // Saved before every suspension so the resume can find the scope again.
                    state = scope
                    resumed = true
                    val context = this.g
                    if (z00.o(context).a(this, callback) === suspended) {
                        unit = suspended
                        // Leaves the loop only to suspend; the resume re-enters t and continues
                        // the while loop. When the loop condition fails, unit is returned.
                        break
                    }
                }
                unit
            }
            13 -> {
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
                    val target = state as xu1
                    resumed = true
                    if (target.r(this) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }
            15 -> {
                val manager = state as y82
                var cut: mf? = null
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
                    // Removes the selected text and keeps the caret at the selection start.
                    if (!da2.c(manager.l().b) && manager.h()) {
                        // cut stays null unless text was removed, so the clipboard step below is
                        // skipped otherwise.
                        cut = w10.B(manager.l())
                        val before = w10.D(manager.l(), manager.l().a.g.length)
                        val after = w10.C(manager.l(), manager.l().a.g.length)
                        val builder = kf(before)
                        builder.a(after)
                        val text = builder.b()
                        val start = da2.f(manager.l().b)
                        // a30.l(start, start) is a collapsed range; for example, a selection
                        // starting at 2 leaves the caret at 2.
                        val value = y82.b(text, a30.l(start, start))
                        manager.c.j(value)
                        manager.r(cj0.None)
                        manager.a.e = true
                    }
                    if (cut != null) {
                        val clipboard = manager.g
                        // The clipboard write needs both removed text and a non-null manager.g.
                        if (clipboard != null) {
                            val entry = fe2.L(cut)
                            resumed = true
                            (clipboard as o8).a(entry)
                            if (unit === suspended) {
                                unit = suspended
                            }
                        }
                    }
                }
                unit
            }
        }
    }
}
