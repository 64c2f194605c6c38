package unnamed

/**
 * One suspend block per kind value. state holds what the block works on (kind 9 the scope, kind 10
 * a handle). resumed records that the block has reached its suspending call, so a later call to t
 * continues instead of starting the work again. Kind 10 uses resumed as its enabled flag instead.
 */
class TaskContinuation : h52, qf0 {
    val kind: Byte
    var state: Any? = null
    var resumed: Boolean = false

    /**
     * Kind 10: the handle goes into state and enabled into resumed, which block 10 reads back as
     * the new active value.
     */
    constructor(handle: ChangeHandle?, enabled: Boolean, completion: vw?) : super(2, completion) {
        kind = 10
        state = handle
        resumed = enabled
    }


    constructor(kind: Byte, completion: vw?, state: Any?) : super(2, completion) {
        this.kind = kind
        this.state = state
    }

    /**
     * Each invocation builds a fresh instance through r and runs it once with unit. Kind 0 only
     * leaves its loop by suspending and kind 10 never suspends, so their results are returned as
     * constants.
     */
    override fun i(o: Any?, o1: Any?): Any? {
        val unit = xf2.a
        val scope = o as ay?
        val continuation = o1 as vw?
        return when (kind.toInt()) {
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

    /**
     * Copies kind and state into a new instance whose resumed starts false. The second argument is
     * kept only by kind 9, and every kind above 18 maps to 19.
     */
    override fun r(vw1: vw?, l: Any?): vw = when (kind.toInt()) {
        0 -> TaskContinuation(0.toByte(), vw1, this.state as o41?)
        1 -> TaskContinuation(1.toByte(), vw1, this.state as CollectorModel?)
        2 -> TaskContinuation(2.toByte(), vw1, this.state as SessionRef?)
        4 -> TaskContinuation(4.toByte(), vw1, this.state as kp0?)
        8 -> TaskContinuation(8.toByte(), vw1, this.state as x21?)
        // resumed is copied because for kind 10 it carries the enabled flag, not progress.
        10 -> TaskContinuation(this.state as ChangeHandle?, resumed, vw1)
        11 -> TaskContinuation(11.toByte(), vw1, this.state as ResultsModel?)
        12 -> TaskContinuation(12.toByte(), vw1, this.state as sr?)
        14 -> TaskContinuation(14.toByte(), vw1, this.state as ry?)
        16 -> TaskContinuation(16.toByte(), vw1, this.state as mf0?)
        17 -> TaskContinuation(17.toByte(), vw1, this.state as RefCollectorModel?)
        18 -> TaskContinuation(18.toByte(), vw1, this.state as dy1?)
        else -> TaskContinuation(19.toByte(), vw1, this.state as ae2?)
    }

    // Runs the body selected by kind; resumed is set once the body has suspended.
    override fun t(o: Any?): Any? {
        // Returned when the block finishes without suspending; replaced by the suspension marker
        // when the call suspends, so the caller waits for a resume.
        var unit: Any? = xf2.a
        val suspended = cy.COROUTINE_SUSPENDED
        return when (kind.toInt()) {
            0 -> {
                val started = resumed
                var result: Any? = suspended
                if (started && !started) {
                    jg.v("call to 'resume' before 'invoke' with coroutine")
                    result = null
                } else {
                    y00.r0(o)
                    // Publishes the current time once a second until cancelled.
                    do {
                        (state as o41).setValue(System.currentTimeMillis())
                        // A resume runs this same loop again, so each wake-up publishes a fresh
                        // time before the next 1000 ms wait.
                        resumed = true
                    } while (w00.p(1000L, this) !== suspended)
                }
                result
            }
            1 -> {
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
                    // Three fresh gl1 instances per start, shared by the one collector; a resume
                    // never creates new ones.
                    val first = gl1()
                    val second = gl1()
                    val third = gl1()
                    val flow = model.source.flow()
                    val collector = TripleRefCollector(first, second, third, model, 2.toByte())
                    // Set before collecting so that a resume after suspension only returns unit
                    // instead of collecting again.
                    resumed = true
                    if (flow.a(collector, this) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }
            2 -> {
                val session = state as SessionRef
                val usecase = session.usecase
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
                    val exercises = usecase.exerciseDao.observeExercises()
                    val resultDao = usecase.resultDao
                    // Without a result dao a second source is still supplied, so the combine below
                    // always has two inputs.
                    val results: Any? = if (resultDao != null)
                        o30.t(resultDao.database, arrayOf("exercise_results", "workout_runs"), QueryCallable(19.toByte()))
                    else
                        dc0(q70.f, 0.toByte())
                    val transform = CombineTransform(3, null, 0.toByte())
                    val combined = tc0(exercises, results, transform, 0.toByte())
                    val action = ScopedAction(4.toByte(), null, session)
                    resumed = true
                    if (y00.t(combined, action, this) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }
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
            8 -> {
                val started = resumed
                var output: Any?
                if (started) {
                    if (started) {
                        y00.r0(o)
                        // On resume the value handed in becomes the block's result, not unit.
                        output = o
                    } else {
                        jg.v("call to 'resume' before 'invoke' with coroutine")
                        output = null
                    }
                } else {
                    y00.r0(o)
                    val target = (state as x21).g
                    resumed = true
                    // Unlike most kinds, the value from xo0.R is itself the result when it does
                    // not suspend.
                    output = xo0.R(ScopeBlock(18.toByte(), null, target), this)
                    if (output === suspended) {
                        output = suspended
                    }
                }
                output
            }
            10 -> {
                y00.r0(o)
                val handle = state as ChangeHandle
                val enabled = resumed
                // The deactivate callback fires only when switching off a handle that is still
                // active and not released. It runs before active changes, so it sees the old
                // state.
                if (!enabled && !handle.released && handle.active) {
                    val onDeactivate = handle.onDeactivate
                    if (onDeactivate != null) {
                        onDeactivate.a()
                    }
                }
                handle.active = enabled
                // onChange runs on every invocation, even when enabled equals the current active
                // value.
                val onChange = handle.onChange
                if (onChange != null) {
                    onChange.a()
                }
                unit
            }
            11 -> {
                val model = state as ResultsModel
                val repository = model.repository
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
                    // Exercise results and set results are joined first, then with these results,
                    // then with the selection, and the result is mapped through the model before
                    // being collected.
                    val results = repository.dataSource.dao.observeResults()
                    val dataSource = repository.dataSource
                    val exerciseResults = o30.t(dataSource.dao.database, arrayOf("exercise_results"), QueryCallable(23.toByte()))
                    val setResults = o30.t(dataSource.dao.database, arrayOf("set_results"), QueryCallable(21.toByte()))
                    val setTransform = SetCombineTransform(3, null, 3.toByte())
                    val combinedResults = tc0(exerciseResults, setResults, setTransform, 0.toByte())
                    val listTransform = ListCombineTransform(3, null)
                    val withResults = tc0(results, combinedResults, listTransform, 0.toByte())
                    val selection = model.selection
                    val selectionTransform = CombineTransform(3, null, 1.toByte())
                    val withSelection = tc0(withResults, selection, selectionTransform, 0.toByte())
                    val mapped = MappedFlow(withSelection, model, 6.toByte())
                    val action = ScopedAction(5.toByte(), null, model)
                    resumed = true
                    if (y00.t(mapped, action, this) === suspended) {
                        unit = suspended
                    }
                }
                unit
            }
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
                    // Any non-suspended result from xo0.R is replaced by unit.
                    val outcome = if (output !== suspended) unit else output
                    if (outcome === suspended) {
                        unit = suspended
                    }
                }
                unit
            }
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
        }
    }
}
