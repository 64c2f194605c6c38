package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Kotlin's ContinuationImpl: the continuation of a suspend function's state machine. */
public abstract class ContinuationBase extends ContinuationImpl {
    protected ContinuationBase(ContinuationBase completion) {
        super(completion);
    }
}
