/*
 * Serializes long arrays element by element through a shared instance built on
 * LongElementSerializer. Decoding fills a LongArrayBuilder: toBuilder seeds one with an existing
 * array, and readElement appends each decoded long at the builder's position and then advances it.
 * Encoding writes the first size entries by index.
 */
package unnamed;

public final class LongArraySerializer extends ArraySerializerBase {
    public static final LongArraySerializer INSTANCE = new LongArraySerializer(LongElementSerializer.INSTANCE);

    public LongArraySerializer(ElementSerializer elementSerializer) {
        super(elementSerializer);
    }

    @Override
    public final void readElement(ElementDecoder decoder, int index, Object obj) {
        LongArrayBuilder builder = (LongArrayBuilder) obj;
        long value = decoder.decodeLong(this.descriptor, index);
        // Room is ensured before the write, because position can equal the buffer length after
        // earlier appends.
        ArrayBuilderBase.ensureRoom(builder);
        builder.buffer[builder.position++] = value;
    }

    @Override
    public final Object toBuilder(Object obj) {
        long[] array = (long[]) obj;
        LongArrayBuilder builder = new LongArrayBuilder();
        builder.buffer = array;
        // The buffer starts as the given array, with position at its end so that decoded elements
        // are appended after the existing ones.
        builder.position = array.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object empty() {
        return new long[0];
    }

    @Override
    public final void writeContent(kotlinx.serialization.json.internal.b encoder, Object obj, int size) {
        long[] array = (long[]) obj;
        for (int index = 0; index < size; index++) {
            encoder.m(this.descriptor, index, array[index]);
        }
    }

    @Override
    public final int size(Object obj) {
        return ((long[]) obj).length;
    }
}
