/*
 * One suspend-lambda class whose kind byte picks the body that t runs. r builds a fresh copy of
 * the same kind bound to a new completion, and i makes that copy and starts its first pass. Most
 * kinds use state for the captured object and resumed as a pass flag. The first pass casts state,
 * sets the flag and calls a suspending function with this as continuation. If that call returns
 * the suspension marker, t returns it, and the later resume re-enters t with the flag set. Kind 9
 * loops waiting for frames, and kind 10 uses resumed as data.
 */
package unnamed

class TaskContinuation : h52, qf0 {
    /**
     * Fixed when the instance is built; r, t and i all branch on it, so each copy made by r must
     * carry the same kind to run the same body.
     */
    val kind: Byte
    /**
     * The object the body works on, cast in t to the type its kind expects; kind 9 keeps the scope
     * here and writes it again before each suspension.
     */
    var state: Any? = null
    /**
     * False until the first pass is about to make its suspending call, so a resume takes the
     * finishing branch; kind 10 keeps its enabled flag here.
     */
    var resumed: Boolean = false

    /**
     * This constructor always gives kind 9, and state stays null until r fills it with the scope.
     */
    constructor(arity: Int, completion: vw?) : super(arity, completion) {
        kind = 9
    }

    /**
     * Builds a copy bound to the completion vw1, copying kind and casting state, so a state of the
     * wrong type fails here before t runs; only kind 9 reads l, and it becomes the copy's state.
     */
    override fun r(vw1: vw?, l: Any?): vw = when (kind.toInt()) {
        3 -> TaskContinuation(3.toByte(), vw1, this.state as rd0?)
        5 -> TaskContinuation(5.toByte(), vw1, this.state as qm0?)
        6 -> TaskContinuation(6.toByte(), vw1, this.state as j11?)
        7 -> TaskContinuation(7.toByte(), vw1, this.state as vd?)
        9 -> {
            // Going through the arity constructor keeps the copy at kind 9 with resumed false.
            val continuation = TaskContinuation(2, vw1)
            continuation.state = l
            continuation
        }
        13 -> TaskContinuation(13.toByte(), vw1, this.state as xu1?)
        15 -> TaskContinuation(15.toByte(), vw1, this.state as y82?)
    }

    // Runs the body selected by kind; resumed is set once the body has suspended.
    override fun t(o: Any?): Any? {
        // The result for bodies that finish without suspending; a branch replaces it with the
        // marker when its call suspends.
        var unit: Any? = xf2.a
        val suspended = cy.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            3 -> {
                // False means the first pass, which starts the work; true means a resume after
                // suspension, which only finishes.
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
                    // Set before the call so that if it suspends, the resume finishes instead of
                    // starting the call a second time.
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
                    // The spec is built from 0, 400 and 0.5 with flag 1; the animation is driven
                    // toward the target 0.
                    val spec = l01.V(0.0f, 400.0f, 0.5f, 1)
                    resumed = true
                    // With this as the continuation, a suspension returns the marker from t, and
                    // completing the call resumes this instance.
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
                    // Kinds 6 and 7 make the same call with target 0 and 14; they differ only in
                    // that kind 6 reads field e of state, while kind 7 uses state itself.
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
                    // On a resume the scope is read back from state, where the loop stored it
                    // before suspending.
                    scope = state as ay
                    y00.r0(o)
                } else {
                    y00.r0(o)
                    scope = state as ay
                }
                // Waits for a frame on every pass while the scope is active.
                while (a40.S(scope.i())) {
                    val callback = FrameCallback(11.toByte())
                    // Written before each wait so the resume branch can cast the scope back out of
                    // state.
                    state = scope
                    resumed = true
                    val context = this.g
                    if (z00.o(context).a(this, callback) === suspended) {
                        unit = suspended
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
                // Cast before the flag check, so both the first pass and the resume need state to
                // be this type.
                val manager = state as y82
                // Set only when text is removed below, so the clipboard step is skipped whenever
                // the guard fails.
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
                        cut = w10.B(manager.l())
                        val before = w10.D(manager.l(), manager.l().a.g.length)
                        val after = w10.C(manager.l(), manager.l().a.g.length)
                        // The new text joins the part before the selection with the part after it,
                        // and the range is collapsed to start and start.
                        val builder = kf(before)
                        builder.a(after)
                        val text = builder.b()
                        val start = da2.f(manager.l().b)
                        val value = y82.b(text, a30.l(start, start))
                        manager.c.j(value)
                        manager.r(cj0.None)
                        manager.a.e = true
                    }
                    if (cut != null) {
                        val clipboard = manager.g
                        if (clipboard != null) {
                            val entry = fe2.L(cut)
                            // The flag is set only on this path, so a pass that removes text with
                            // no clipboard leaves it false.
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

// Kinds of the merged lambda that no app code reaches (left from the app file):
    constructor(handle: ChangeHandle?, enabled: Boolean, completion: vw?) : super(2, completion) {
        // This constructor puts the handle in state and the enabled flag in resumed, with kind 10
        // and arity 2.
        kind = 10
        state = handle
        resumed = enabled
    }


    /**
     * Rebuilds a copy of the same kind for a new completion; kind 10 goes back through its own
     * constructor so the enabled flag carries over, and any kind not listed becomes 19.
     */
    override fun r(vw1: vw?, l: Any?): vw = when (kind.toInt()) {
        0 -> TaskContinuation(0.toByte(), vw1, this.state as o41?)
        1 -> TaskContinuation(1.toByte(), vw1, this.state as CollectorModel?)
        2 -> TaskContinuation(2.toByte(), vw1, this.state as SessionRef?)
        4 -> TaskContinuation(4.toByte(), vw1, this.state as kp0?)
        8 -> TaskContinuation(8.toByte(), vw1, this.state as x21?)
        10 -> TaskContinuation(this.state as ChangeHandle?, resumed, vw1)
        11 -> TaskContinuation(11.toByte(), vw1, this.state as ResultsModel?)
        12 -> TaskContinuation(12.toByte(), vw1, this.state as sr?)
        14 -> TaskContinuation(14.toByte(), vw1, this.state as ry?)
        16 -> TaskContinuation(16.toByte(), vw1, this.state as mf0?)
        17 -> TaskContinuation(17.toByte(), vw1, this.state as RefCollectorModel?)
        18 -> TaskContinuation(18.toByte(), vw1, this.state as dy1?)
        else -> TaskContinuation(19.toByte(), vw1, this.state as ae2?)
    }

    // in t():
            1 -> {
                // Cast before the flag check, so both passes need state to be a CollectorModel.
                val model = state as CollectorModel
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
                    // Each first pass makes three fresh holders, gives them with the model to the
                    // collector, and collects the model's flow with this as continuation.
                    val first = gl1()
                    val second = gl1()
                    val third = gl1()
                    val flow = model.source.flow()
                    val collector = TripleRefCollector(first, second, third, model, 2.toByte())
                    resumed = true
                    if (flow.a(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }

    // in t():
            4 -> {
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
                    val target = state as kp0
                    resumed = true
                    if (target.b(this) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }

    // in t():
            8 -> {
                val started = resumed
                var output: Any?
                if (started) {
                    if (started) {
                        y00.r0(o)
                        // Kinds 8 and 12 return the resumed value o on a resume and the call's own
                        // result on the first pass, not the value in unit.
                        output = o
                    } else {
                        jg.v("call to 'resume' before 'invoke' with coroutine")
                        output = null
                    }
                } else {
                    y00.r0(o)
                    val target = (state as x21).g
                    resumed = true
                    output = xo0.R(ScopeBlock(18.toByte(), null, target), this)
                    if (output === suspended) {
                        output = suspended
                    }
                }
                output
            }

    // in t():
            10 -> {
                // Kind 10 has no suspending call and reads resumed as its flag, so it has no
                // first-pass check.
                y00.r0(o)
                val handle = state as ChangeHandle
                val enabled = resumed
                // onDeactivate runs only when turning off a handle that is active and not
                // released. For example, active true, released false and enabled false calls it,
                // then sets active to false. onChange runs on every pass.
                if (!enabled && !handle.released && handle.active) {
                    val onDeactivate = handle.onDeactivate
                    if (onDeactivate != null) {
                        onDeactivate.a()
                    }
                }
                handle.active = enabled
                val onChange = handle.onChange
                if (onChange != null) {
                    onChange.a()
                }
                unit
            }

    // in t():
            12 -> {
                val started = resumed
                var output: Any?
                if (started) {
                    if (started) {
                        y00.r0(o)
                        output = o
                    } else {
                        jg.v("call to 'resume' before 'invoke' with coroutine")
                        output = null
                    }
                } else {
                    y00.r0(o)
                    val target = state as sr
                    resumed = true
                    output = target.i0(this)
                    if (output === suspended) {
                        output = suspended
                    }
                }
                output
            }

    // in t():
            14 -> {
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
                    val target = state as ry
                    resumed = true
                    val output = xo0.R(ScopedAction(2.toByte(), null, target), this)
                    // Any result other than the marker becomes unit, so kind 14 never passes on
                    // what its call returned.
                    val outcome = if (output !== suspended) unit else output
                    if (outcome === suspended) {
                        unit = suspended
                    }
                }
                unit
            }

    // in t():
            16 -> {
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
                    val target = state as mf0
                    resumed = true
                    if (target.j(this) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }

    // in t():
            17 -> {
                val model = state as RefCollectorModel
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
                    // One fresh holder per first pass, shared with the collector that the flow
                    // feeds.
                    val ref = gl1()
                    val flow = model.source.flow()
                    val collector = RefCollector(ref, model, 8.toByte())
                    resumed = true
                    if (flow.a(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }

    // in t():
            18 -> {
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
                    val target = state as dy1
                    resumed = true
                    if (target.j(this) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }

    // in t():
            else -> {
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
                    val target = state as ae2
                    resumed = true
                    if (target.f(this) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }

// The merged lambda's shared scaffolding (SuspendLambda's invoke), left from the app file:
    constructor(kind: Byte, completion: vw?, state: Any?) : super(2, completion) {
        // The general constructor used by r: arity 2, with kind and captured state given directly
        // and resumed left false.
        this.kind = kind
        this.state = state
    }

    /**
     * Casts o to the scope and o1 to the completion, builds a fresh copy with r and runs its first
     * pass with the value in unit.
     */
    override fun i(o: Any?, o1: Any?): Any? {
        val unit = xf2.a
        val scope = o as ay?
        val continuation = o1 as vw?
        return when (kind.toInt()) {
            // Kind 0 returns the suspension marker whatever t gives, and kind 10 always returns
            // unit; every other kind returns t's own result.
            0 -> {
                (r(continuation, scope) as TaskContinuation).t(unit)
                cy.COROUTINE_SUSPENDED
            }
            10 -> {
                (r(continuation, scope) as TaskContinuation).t(unit)
                unit
            }
            else -> (r(continuation, scope) as TaskContinuation).t(unit)
        }
    }

