package unnamed

/**
 * Coroutine body for one save. started takes the place of a label, and result holds the scope
 * until the body starts.
 */
class SaveRecordContinuation(
    val repository: g6,
    val timestamp: Long,
    val primaryId: Int?,
    val score: Double?,
    val sortKey: Long?,
    val weight: Double?,
    completion: v10<Any?>?
) : ge2(2, completion), im0 {
    var started: Boolean = false
    var result: Any? = null

    override fun r(completion: v10<*>, targetObj: Any?): v10<wp2> {
        val instance = SaveRecordContinuation(
            repository = repository,
            timestamp = timestamp,
            primaryId = primaryId,
            score = score,
            sortKey = sortKey,
            weight = weight,
            completion = completion as v10<Any?>
        )
        // The scope passed in is kept until the first step clears it.
        instance.result = targetObj
        return instance as v10<wp2>
    }

    override fun g(p1: Any?, p2: Any?): Any? {
        val scope = p1 as f30
        return (r(p2 as v10<*>, scope) as SaveRecordContinuation).t(wp2.a)
    }

    override fun t(o: Any?): Any? {
        val scope = this.result as f30?
        val repositoryLocal = repository
        var outcome = o
        val labelResult: Any? = run {
            if (started) {
                // Any throw while resuming, including from k20.a0, becomes a tu1 failure.
                if (!started) {
                    gx1.d("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                try {
                    k20.a0(outcome)
                } catch (throwable: Throwable) {
                    return@run tu1(throwable)
                }
            } else {
                k20.a0(outcome)
                val timestampLocal = timestamp
                val primaryIdLocal = primaryId
                val scoreLocal = score
                val sortKeyLocal = sortKey
                val weightLocal = weight
                outcome = try {
                    val store = repositoryLocal.b
                    // started is set before jx1.j0, so a resume after suspension takes the started
                    // branch.
                    this.result = null
                    this.started = true
                    val source = store.a
                    val dispatcher = source.h
                    jx1.j0(
                        this,
                        dw2(source, timestampLocal, primaryIdLocal, scoreLocal, sortKeyLocal, weightLocal, null),
                        dispatcher.a
                    )
                } catch (throwable: Throwable) {
                    return@run tu1(throwable)
                }
                if (outcome === h30.COROUTINE_SUSPENDED) {
                    return outcome
                }
            }
            try {
                (outcome as Number).toLong()
            } catch (throwable: Throwable) {
                tu1(throwable)
            }
        }

        // Only failures touch repository.e. Success leaves it unchanged.
        if (uu1.a(labelResult) != null) {
            val ref = repositoryLocal.e
            // Compare-and-set retry: ref.h succeeds only if the value read is still current,
            // otherwise the loop reads again.
            while (true) {
                val value = ref.getValue()
                if (ref.h(value, l5.a(value as l5, null, "Unable to add set", null, null, null, null, null, false, null, 2039))) {
                    break
                }
            }
        }

        return wp2.a
    }
}
