/*
 * When resumed, records the value in result and sets the top bit of label. It then calls owner.run
 * with null and itself.
 */
package unnamed;

public final class OwnerResumeContinuation
extends ContinuationBase {
    public Object result;
    public int label;
    public final ContinuationOwner owner;

    public OwnerResumeContinuation(ContinuationOwner cO, Continuation continuation) {
        super(continuation);
        this.owner = cO;
    }

    @Override
    public final Object resume(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(null, this);
    }
}
