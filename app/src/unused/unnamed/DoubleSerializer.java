/*
 * Serializes Kotlin Double values. deserialize reads a double from the decoder and boxes it.
 * serialize casts the object to Number, so other numeric types are accepted, and passes its double
 * value to the encoder. One shared primitive descriptor is returned.
 */
package unnamed;

public final class DoubleSerializer implements KSerializer {
    public static final DoubleSerializer INSTANCE = new DoubleSerializer();
    public static final PrimitiveSerialDescriptor descriptor = new PrimitiveSerialDescriptor("kotlin.Double", PrimitiveKind.DOUBLE);

    @Override
    public final Object deserialize(Decoder decoder) {
        return Double.valueOf(decoder.decodeDouble());
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.b encoder, Object obj) {
        encoder.e(((Number) obj).doubleValue());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
