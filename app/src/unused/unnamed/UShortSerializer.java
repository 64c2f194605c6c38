/*
 * Serializer for UShortValue that writes and reads its short payload through an inline descriptor
 * named kotlin.UShort, built over the short serializer.
 */
package unnamed;

public final class UShortSerializer implements ValueSerializer {
    public static final UShortSerializer INSTANCE = new UShortSerializer();
    public static final InlineDescriptor descriptor = Painter.inlineDescriptor(ShortValueSerializer.INSTANCE, "kotlin.UShort");

    @Override
    public final void serialize(kotlinx.serialization.json.internal.b encoder, Object value) {
        // value must be a UShortValue; any other type fails this cast.
        short data = ((UShortValue) value).data;
        encoder.h(descriptor).r(data);
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        // Reads a short through the inline decoder and wraps it back into a UShortValue.
        short data = decoder.decodeInline(descriptor).decodeShort();
        return new UShortValue(data);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return descriptor;
    }
}
