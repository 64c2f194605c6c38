/*
 * Carries a result, a label and a saved long between calls to ToggleableOffset.computeOffset. On
 * resumption it stores the result, sets the top bit of label, and re-enters computeOffset with
 * zero arguments.
 */
package unnamed;

public final class ToggleableOffsetContinuation extends ContinuationBase {
    public long savedValue;
    public Object result;
    public int label;
    public final ToggleableOffset owner;

    public ToggleableOffsetContinuation(ToggleableOffset toggleableOffset, ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = toggleableOffset;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.computeOffset(0L, 0L, this);
    }
}
