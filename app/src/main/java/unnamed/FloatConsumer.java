package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function; the app's merged lambda classes implement it, so Kotlin takes them as functions. */
public interface FloatConsumer extends Function1<Object, Object> {
    /** invoke under the name some callers use. */
    default Object accept(Object value) {
        return invoke(value);
    }
}
