/*
 * Resumes SuspendFunction.execute. invokeSuspend stores the result, sets the top bit of label, and
 * passes this object to it with null and 0L for the other arguments.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase {
    public int label;
    public SuspendFunction owner;
    public RefHolder stateA;
    public FloatHolder stateB;
    public ContextRef stateC;
    public RefHolder stateD;
    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return SuspendFunction.execute(null, null, null, null, null, 0L, this);
    }

    public ResumeContinuation(ContinuationContext completion) {
        super(completion);
    }
}
