package unnamed;

public abstract class PackedSize {
    public static final String defaultLabel = Labels.defaultText();

    // Packs the measured width into the high 32 bits and the height into the low 32 bits.
    public static final long measurePacked(Measurer measurer, Bounds bounds, Style visual, String label, int ellipsisMode) {
        Pack packed = TableInfoReader.measure(label, measurer, RangeMath.of(0, 0, 0, 0, 15), bounds, visual, ellipsisMode, 64);
        // The mask keeps a negative int bit pattern for the height from filling the high 32 bits
        // with ones and corrupting the width.
        return (long)Floats.bits(packed.width.value()) << 32 | Floats.bits(packed.height()) & 0xFFFFFFFFL;
    }

    public static long measureDefault(Measurer measurer, Bounds bounds, Style visual) {
        // Measures defaultLabel with ellipsis mode 1.
        return PackedSize.measurePacked(measurer, bounds, visual, defaultLabel, 1);
    }
}
