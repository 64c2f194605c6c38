package unnamed;

/** A one-argument callback whose body is handle(); Kotlin takes it as a function. */
public interface Handler extends FloatConsumer {
    Object handle(Object value);

    @Override
    default Object invoke(Object value) {
        return handle(value);
    }
}
