/*
 * Singleton serializer mapping a Kotlin Long to a primitive descriptor named kotlin.Long and
 * writing or reading it as a long.
 */
package unnamed;

public final class LongSerializer implements KSerializer {
    public static final LongSerializer INSTANCE;
    public static final PrimitiveSerialDescriptor descriptor;

    static {
        LongSerializer serializer = new LongSerializer();
        INSTANCE = serializer;
        descriptor = new PrimitiveSerialDescriptor("kotlin.Long", LongKind.INSTANCE);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(kotlinx.serialization.json.internal.b encoder, Object value) {
        // Any Number is accepted and narrowed through longValue, so an Integer 5 writes 5 and a
        // Double 2.9 writes 2; a non-Number throws ClassCastException.
        encoder.l(((Number) value).longValue());
    }

    @Override
    public Object deserialize(Decoder decoder) {
        return decoder.decodeLong();
    }
}
