package unnamed;

import kotlin.Unit;

import java.util.List;

public final class ValueDispatcher implements ActionRef {
    public final byte kind;
    public final FloatConsumer target;
    public final ValueSource source;

    public ValueDispatcher(FloatConsumer floatConsumer, ValueSource valueSource, byte kind) {
        this.kind = kind;
        this.target = floatConsumer;
        this.source = valueSource;
    }

    /**
     * The value is read from source on every call. Kind 0 must yield a List and any other kind a
     * String, or the cast throws.
     */
    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        ValueSource valueSource = this.source;
        FloatConsumer floatConsumer = this.target;
        switch (b) {
            case 0:
                floatConsumer.accept((List) valueSource.getValue());
                return unit;
            default:
                floatConsumer.accept((String) valueSource.getValue());
                return unit;
        }
    }
}
