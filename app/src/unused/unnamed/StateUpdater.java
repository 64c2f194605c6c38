/*
 * Applies a state holder's current value to the object passed to invoke, choosing the action by
 * kind: 0 sets scale, alpha and elevation, 1 offsets a PaintScope, and any other kind sets scale
 * only.
 */
package unnamed;

public final class StateUpdater implements FloatConsumer {
    public final byte kind;
    public final StateHolder source;

    public StateUpdater(StateHolder source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                Transform transform = (Transform) value;
                // Dereferencing here makes a null value fail immediately with
                // NullPointerException.
                transform.getClass();
                transform.setScale(((Number) source.getValue()).floatValue());
                // Maps a state value from 0 to 1 linearly into 0.8 to 1.0, so 0.5 gives 0.9.
                transform.setAlpha((((Number) source.getValue()).floatValue() * 0.2f) + 0.8f);
                transform.setElevation((((Number) source.getValue()).floatValue() * 0.2f) + 0.8f);
                return unit;
            case 1:
                PaintScope scope = (PaintScope) value;
                long position = ((PackedSize) source.getValue()).packed;
                // An UNSPECIFIED position leaves the scope untouched.
                if (!Values.isEqual(position, PackedSize.UNSPECIFIED)) {
                    PaintScope.setOffset(scope, position, 0L, 0L, 0.0F, 126);
                }
                return unit;
            default:
                ((Transform) value).setScale(((Number) source.getValue()).floatValue());
                return unit;
        }
    }
}
