/*
 * Converts between dp, px and sp using the density and font scale that an implementer supplies;
 * every other method is built from those two getters. Pixels are dp times density and dp are
 * pixels divided by density, while sp go through the font scale, using a converter from
 * FontScaleConverters once the scale reaches 1.03 and plain multiplication or division below that.
 * Sizes are two floats packed into one long, the first in the high 32 bits and the second in the
 * low 32 bits.
 */
package unnamed;

public interface DensityConverter {
    float getDensity();

    float getFontScale();

    /**
     * Example: density 2.5 and f 3.0 give 7.5 px, rounded to 8; an infinite result of either sign
     * becomes Integer.MAX_VALUE.
     */
    default int roundToPx(float f) {
        float px = toPx(f);
        if (Float.isInfinite(px)) {
            return Integer.MAX_VALUE;
        }
        return Math.round(px);
    }

    default float toDp(float f) {
        return f / getDensity();
    }

    default float toDp(int i) {
        return i / getDensity();
    }

    default float spToPx(long j) {
        // A value whose packed unit type differs from the one checked here is reported through
        // ArgumentChecks.fail.
        if (!TextUnitTypes.same(PackedTextUnit.typeOf(j), 4294967296L)) {
            ArgumentChecks.fail("Only Sp can convert to Px");
        }
        return toPx(spToDp(j));
    }

    default float toPx(float f) {
        return getDensity() * f;
    }

    default float spToDp(long j) {
        if (!TextUnitTypes.same(PackedTextUnit.typeOf(j), 4294967296L)) {
            ArgumentChecks.fail("Only Sp can convert to Px");
        }
        float[] scales = FontScaleConverters.SCALES;
        // Example: at font scale 1.0, 14 sp give 14 dp by multiplication; at 1.5 the converter for
        // that scale maps the value, and if none is found the result is 1.5 times 14, which is 21.
        if (getFontScale() >= 1.03f) {
            FontScaleConverter converter = FontScaleConverters.forScale(getFontScale());
            return converter == null ? getFontScale() * PackedTextUnit.valueOf(j) : converter.convertSpToDp(PackedTextUnit.valueOf(j));
        }
        return getFontScale() * PackedTextUnit.valueOf(j);
    }

    default int roundToPx(long j) {
        return Math.round(spToPx(j));
    }

    default long pxToSp(float f) {
        return toSp(toDp(f));
    }

    default long toDpSize(long j) {
        // This packed value passes through unchanged; any other is split into its high and low
        // 32-bit floats, each divided by density, and packed again.
        if (j != 9205357640488583168L) {
            return ComposeUtils.packSize(toDp(Float.intBitsToFloat((int) (j >> 32))), toDp(Float.intBitsToFloat((int) (j & 4294967295L))));
        }
        return 9205357640488583168L;
    }

    default long toSize(long j) {
        if (j != 9205357640488583168L) {
            // Masking the low half stops the sign extension of the second float's bits from
            // overwriting the first float in the high 32 bits.
            return ((long) Float.floatToRawIntBits(toPx(DpSizes.width(j))) << 32) | (Float.floatToRawIntBits(toPx(DpSizes.height(j))) & 4294967295L);
        }
        return 9205357640488583168L;
    }

    default long toSp(float f) {
        float[] scales = FontScaleConverters.SCALES;
        if (getFontScale() >= 1.03f) {
            FontScaleConverter converter = FontScaleConverters.forScale(getFontScale());
            // Inverse of spToDp: the converter's dp-to-sp mapping when one exists, otherwise
            // division by the font scale.
            return UiHelpers.packTextUnit(converter != null ? converter.convertDpToSp(f) : f / getFontScale(), 4294967296L);
        }
        return UiHelpers.packTextUnit(f / getFontScale(), 4294967296L);
    }
}
