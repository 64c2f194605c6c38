package unnamed;

/** A one-argument function under the name the Compose files use for callbacks; it is a [FloatConsumer]. */
public interface FloatConsumer2 extends FloatConsumer {
}
