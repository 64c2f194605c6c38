/*
 * Resumes a parent continuation function. invokeSuspend stores the result, sets the sign bit of
 * label, then calls parent again with this continuation as its argument.
 */
package unnamed;

public final class ResultContinuation extends ContinuationBase {
    public final ContinuationFunction parent;
    public Object result;
    public int label;

    public ResultContinuation(ContinuationFunction continuationFunction, Continuation continuation) {
        super(continuation);
        this.parent = continuationFunction;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.parent.invoke(null, this);
    }
}
