/*
 * Continuation object for IterationSource.iterate. It keeps an iterator, a label and the last
 * resumed value. invokeSuspend records the value, ORs the sign bit into resultFlags, then
 * re-enters iterate with this object as its continuation.
 */
package unnamed;

import java.util.Iterator;

public final class ChainedContinuation extends BaseContinuation {
    public Iterator iterator;
    public int label;
    public Object result;
    public int resultFlags;
    public final IterationSource owner;

    public ChainedContinuation(IterationSource owner, BaseContinuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override // unnamed.BaseContinuation
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.iterate(null, this);
    }
}
