/*
 * Holds one shared default ByteSequence built from fixed byte values.
 */
package unnamed;

public abstract class CodecHolder {
    public static final ByteSequence defaultSequence = new ByteSequence(new ByteSource((byte) 0x10), (byte) 0x01);
}
