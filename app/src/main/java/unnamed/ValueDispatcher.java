/*
 * Acts as a zero-argument function that reads the value from source and passes it to target, then
 * returns Unit. The kind byte chooses the cast: 0 treats the value as a List, and any other kind
 * treats it as a String.
 */
package unnamed;

import kotlin.Unit;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ValueDispatcher implements Function0<Object> {
    public final byte kind;
    public final Function1 target;
    public final ValueSource source;

    public ValueDispatcher(Function1 target, ValueSource valueSource, byte kind) {
        this.kind = kind;
        this.target = target;
        this.source = valueSource;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        ValueSource valueSource = this.source;
        Function1 target = this.target;
        // Only kind 0 takes the List branch. Every other byte falls to default, and if the value's
        // runtime type doesn't match the chosen cast, a ClassCastException is thrown before target
        // runs.
        switch (b) {
            case 0:
                target.invoke((List) valueSource.getValue());
                return unit;
            default:
                target.invoke((String) valueSource.getValue());
                return unit;
        }
    }
}
