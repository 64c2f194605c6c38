package unnamed;

/** A mutable state as the set forms read and write it. */
public interface MutableValue {
    Object getValue();

    void setValue(Object value);
}
