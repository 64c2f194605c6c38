/*
 * Holds a ValueSource and a ValueSink; the constructor stores key as first and value as second.
 */
package unnamed;

public final class TypedPair {
    public final ValueSource first;
    public final ValueSink second;

    public TypedPair(ValueSource key, ValueSink value) {
        this.first = key;
        this.second = value;
    }
}
