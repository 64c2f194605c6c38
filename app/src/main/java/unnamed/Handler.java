package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument callback whose body is handle(); Kotlin takes it as a function. */
public interface Handler extends Function1<Object, Object> {
    Object handle(Object value);

    @Override
    default Object invoke(Object value) {
        return handle(value);
    }
}
