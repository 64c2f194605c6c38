/*
 * Continuation that stores the resumed result, sets the sign bit of label, and re-enters
 * SuspendingTask.execute passing itself.
 */
package unnamed;

public final class InvokeSuspendContinuation extends ContinuationBase {
    public Object result;
    public int label;

    public InvokeSuspendContinuation(ContinuationContext continuationContext) {
        super(continuationContext);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendingTask.execute(null, null, this);
    }
}
