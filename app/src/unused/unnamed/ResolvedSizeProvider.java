/*
 * Resolves a size from a Layout: first its style value, then a line-height element, then the
 * packed font-size element.
 */
package unnamed;

public final class ResolvedSizeProvider implements SizeSource {
    public final Object source;

    public ResolvedSizeProvider(Object source) {
        this.source = source;
    }

    public long resolveSize() {
        long fontSize = ((TextUnitHolder) ((Layout) source).styleRef.value).value;
        // A value of 16 falls through to the next source; a style value of 20 returns at once.
        if (fontSize != 16) return fontSize;
        LineHeightValue lineHeight = (LineHeightValue) Coroutines.getElement((Layout) source, LineHeightKey.INSTANCE);
        boolean isSpecified = lineHeight != null;
        // A missing line height, or one equal to 16, falls back to the FontSizeKey element's
        // packed value.
        return (!isSpecified || lineHeight.value == 16) ?
            ((PackedSize) Coroutines.getElement((Layout) source, FontSizeKey.INSTANCE)).packed :
            lineHeight.value;
    }
}
