/*
 * When run, marks the target's state as not running, stores the start and end values in it, then
 * passes that state to the owner's current consumer if there is one.
 */
package unnamed;

public final class TimedRunnable extends RunnableBase implements NoArgFunction {
    public final MeasureSpec target;
    public final long start;
    public final long end;
    public final OwnerRef owner;

    public TimedRunnable(MeasureSpec target, long start, long end, OwnerRef owner) {
        super(0);
        this.target = target;
        this.start = start;
        this.end = end;
        this.owner = owner;
    }

    @Override
    public final Object run() {
        MeasureSpec target = this.target;
        target.getState().running = false;
        target.getState().start = start;
        target.getState().end = end;
        FloatConsumer consumer = owner.current.getConsumer();
        // Without a consumer the state is still updated, but nothing is notified.
        if (consumer != null) {
            consumer.invoke(target.getState());
        }
        return Unit.INSTANCE;
    }
}
