package unnamed;

/** A value read when it is needed (a Compose State). */
public interface ValueSource {
    Object getValue();
}
