/*
 * Holds a session, timestamp, label and start and end callbacks, then on each invoke passes them
 * with the Composer argument to ActionRunner.runTimed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TimedActionWrapper implements Function2<Object, Object, Object> {
    /**
     * Set once by the constructor and passed unchanged to runTimed on every invoke.
     */
    public final SessionData session;
    public final long timestamp;
    public final String label;
    public final Function0 onStart;
    public final Function0 onEnd;

    /**
     * arg1 must be a CallbackSink and arg2 an Integer. The integer is discarded, and runTimed
     * always receives flags 3081.
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer sink = (Composer)arg1;
        ((Integer)arg2).intValue();
        // The fields are passed in constructor order, with the sink placed before the flags.
        ActionRunner.runTimed(
            this.session, this.timestamp, this.label, this.onStart, this.onEnd, sink, IntUtil.updateChangedFlags(3081)
        );
        return Unit.INSTANCE;
    }

    public TimedActionWrapper(SessionData session, long timestamp, String label, Function0 onStart, Function0 onEnd, int flags) {
        this.session = session;
        this.timestamp = timestamp;
        this.label = label;
        this.onStart = onStart;
        this.onEnd = onEnd;
    }
}
