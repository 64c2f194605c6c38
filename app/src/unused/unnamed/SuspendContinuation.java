/*
 * Resumes a suspended TimedSource.awaitNext call. It stores the resumed value in result, sets the
 * sign bit of label, then calls awaitNext again with the owner, zero and itself.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {
    public TimedSource savedSource;
    public long savedValue;
    public Object result;
    public int label;
    public final TimedSource owner;

    public SuspendContinuation(TimedSource owner, ContinuationBase completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return TimedSource.awaitNext(this.owner, 0L, this);
    }
}
