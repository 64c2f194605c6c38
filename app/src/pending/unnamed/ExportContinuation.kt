package unnamed

/**
 * Coroutine body that gets a String from exporter.b for payload, writes it with writer.b under
 * fileName, then records the outcome in exporter.i.
 */
class ExportContinuation(
    val writer: xo0,
    val fileName: String,
    val exporter: u62,
    val payload: bn,
    completion: v10<Any?>?
) : ge2(2, completion), im0 {
    var exportName: String? = null
    var options: xo0? = null
    var started: Boolean = false
    var destination: Any? = null

    override fun r(completion: v10<*>, targetObj: Any?): v10<wp2> {
        val instance = ExportContinuation(
            writer = writer,
            fileName = fileName,
            exporter = exporter,
            payload = payload,
            completion = completion as v10<Any?>
        )
        instance.destination = targetObj
        return instance as v10<wp2>
    }

    override fun g(p1: Any?, p2: Any?): Any? {
        val scope = p1 as f30
        return (r(p2 as v10<*>, scope) as ExportContinuation).t(wp2.a)
    }

    override fun t(o: Any?): Any? {
        val exporterLocal = exporter
        val stateRef = exporterLocal.i
        val scope = destination as f30?
        val currentStarted = started
        val done = wp2.a
        var outcome = o

        val labelResult: Any? = run {
            val sink: xo0?
            val name: String?
            if (currentStarted) {
                if (!currentStarted) {
                    gx1.d("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                sink = options
                name = exportName
                try {
                    k20.a0(outcome)
                } catch (throwable: Throwable) {
                    return@run tu1(throwable)
                }
            } else {
                k20.a0(outcome)
                sink = writer
                name = fileName
                val payloadLocal = payload
                val coroutineResult = try {
                    val source = exporterLocal.b
                    // name and sink are saved in fields before source.a, so a resumed call can
                    // still write.
                    destination = null
                    exportName = name
                    options = sink
                    started = true
                    source.a(payloadLocal, this)
                } catch (throwable: Throwable) {
                    return@run tu1(throwable)
                }
                if (coroutineResult === h30.COROUTINE_SUSPENDED) {
                    return coroutineResult
                }
                outcome = coroutineResult
            }

            try {
                // The outcome must be a String. A failed cast or a throwing write is kept as a
                // failure.
                sink!!.b(name!!, outcome as String)
                done
            } catch (throwable: Throwable) {
                tu1(throwable)
            }
        }

        // On success the state message becomes "Export complete", retried until ref.h accepts it.
        if (labelResult !is tu1) {
            while (true) {
                val value = stateRef.getValue()
                val updated = s62.a(value as s62, "Export complete", false, false, false, false, 24)
                if (stateRef.h(value, updated)) {
                    break
                }
            }
        }

        val failure = uu1.a(labelResult)
        if (failure != null) {
            while (true) {
                val value = stateRef.getValue()
                // On failure the message comes from eo2.S(failure) and the fourth flag is set to
                // true.
                val updated = s62.a(value as s62, eo2.S(failure), false, true, false, false, 24)
                if (stateRef.h(value, updated)) {
                    break
                }
            }
        }

        return done
    }
}
