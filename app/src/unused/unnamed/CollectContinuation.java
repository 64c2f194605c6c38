/*
 * On resume, stores the incoming value in result and sets the sign bit of label without clearing
 * its lower bits. It then re-enters owner.run with this object.
 */
package unnamed;

public final class CollectContinuation
extends ContinuationBase {
    public Collector collector;
    public Object result;
    public int label;
    public final CollectOwner owner;

    public CollectContinuation(CollectOwner collectOwner, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = collectOwner;
    }

    @Override
    public final Object resume(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        return this.owner.run(this);
    }
}
