/*
 * Continuation that stores the resumed result, sets the sign bit of label while keeping its lower
 * bits, and re-enters CoroutineUtil.call with itself.
 */
package unnamed;

public final class ContinuationState extends ContinuationBase
{
    public Object result;
    public int label;

    public ContinuationState(ContinuationContext completion)
    {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object o)
    {
        Object result = o;
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return CoroutineUtil.call(null, null, this);
    }
}
