package unnamed;

import kotlin.jvm.functions.Function0;

/** A function of no arguments whose body is run(); Kotlin takes it as a () -> Any?. */
public interface NoArgCallback extends Function0<Object> {
    Object run();

    @Override
    default Object invoke() {
        return run();
    }
}
