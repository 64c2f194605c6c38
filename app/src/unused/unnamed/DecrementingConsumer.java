/*
 * Subtracts each accepted float from a shared FloatHolder and passes the new total on to the next
 * consumer.
 */
package unnamed;

public final class DecrementingConsumer implements FloatConsumer {
    public final FloatHolder target;
    public final FloatConsumer next;
    public final byte mode;

    @Override
    public final Object accept(Object value) {
        // Unboxing needs a non-null Float. Both mode branches store target.value minus amount and
        // forward that result, so a total of 10 minus 3 sends 7.
        float amount = (Float)value;
        switch (this.mode) {
            case 0:
                this.next.accept(this.target.value -= amount);
                return Unit.INSTANCE;
            default:
                this.next.accept(this.target.value -= amount);
                return Unit.INSTANCE;
        }
    }

    public DecrementingConsumer(FloatHolder target, FloatConsumer next, byte mode) {
        this.mode = mode;
        this.target = target;
        this.next = next;
    }
}
