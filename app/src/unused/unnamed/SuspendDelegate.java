/*
 * Collects each emitted value by running the delegate action, passing its suspension marker
 * through and otherwise returning Unit.
 */
package unnamed;

public final class SuspendDelegate implements FlowCollector {
    public final SuspendAction delegate;

    public SuspendDelegate(SuspendActionSource delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Object result = delegate.run(continuation, value);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
