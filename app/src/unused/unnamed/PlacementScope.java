/*
 * Helpers for placing measured SpanInfo children at integer offsets. Every route first copies
 * placingForAlignment onto alignment-aware placeables. It then packs x and y into a long (x high,
 * y low), adds the placeable's apparentOffset, and calls placeAt with a z-index and an optional
 * layer block. The relative variants mirror x when the direction is not left-to-right and the
 * scope width is nonzero. Subclasses supply the layout direction and width.
 */
package unnamed;

public abstract class PlacementScope implements DensityScope {
    /**
     * Copied onto each AlignmentAwarePlaceable just before it is placed.
     */
    public boolean placingForAlignment;

    public static void placeWithoutZIndex(PlacementScope placementScope, SpanInfo placeable, int x, int y) {
        placementScope.place(placeable, x, y, 0.0f);
    }

    public static void placeAtPosition(PlacementScope placementScope, SpanInfo spanInfo, long position) {
        placementScope.applyPlacementFlag(spanInfo);
        // The position arrives already packed, so only the apparent offset is added.
        spanInfo.placeAt(IntOffsetMath.plus(position, spanInfo.apparentOffset), 0.0f, null);
    }

    public static void placeRelative(PlacementScope placementScope, SpanInfo placeable, int x, int y) {
        // x is shifted into the high 32 bits; masking y stops a negative y from setting the x
        // bits.
        long position = (long) x << 32 | y & 0xffffffffL;
        // A zero scope width skips mirroring, so x is used as given.
        if (placementScope.getLayoutDirection() != LayoutDirection.Ltr && placementScope.getWidth() != 0) {
            // Mirror the x coordinate for right-to-left layouts
            long mirrored = (long) (placementScope.getWidth() - placeable.width - (int) (position >> 32)) << 32 | (int) (position & 0xffffffffL) & 0xffffffffL;
            placementScope.applyPlacementFlag(placeable);
            placeable.placeAt(IntOffsetMath.plus(mirrored, placeable.apparentOffset), 0.0f, null);
            return;
        }
        placementScope.applyPlacementFlag(placeable);
        placeable.placeAt(IntOffsetMath.plus(position, placeable.apparentOffset), 0.0f, null);
    }

    public static void placeRelativeWithLayer(PlacementScope placementScope, SpanInfo placeable, int x, int y) {
        int defaultFlags = PlaceableConstants.defaultFlags;
        // Unlike placeRelative, this passes the default layer block instead of null.
        LayerBlocks layerBlock = LayerBlocks.DEFAULT;
        long position = (long) x << 32 | y & 0xffffffffL;
        if (placementScope.getLayoutDirection() != LayoutDirection.Ltr && placementScope.getWidth() != 0) {
            // Mirror the x coordinate for right-to-left layouts
            long mirrored = (long) (placementScope.getWidth() - placeable.width - (int) (position >> 32)) << 32 | (int) (position & 0xffffffffL) & 0xffffffffL;
            placementScope.applyPlacementFlag(placeable);
            placeable.placeAt(IntOffsetMath.plus(mirrored, placeable.apparentOffset), 0.0f, layerBlock);
            return;
        }
        placementScope.applyPlacementFlag(placeable);
        placeable.placeAt(IntOffsetMath.plus(position, placeable.apparentOffset), 0.0f, layerBlock);
    }

    public static void placeWithLayer(PlacementScope placementScope, SpanInfo placeable, FloatConsumer layerBlock) {
        placementScope.applyPlacementFlag(placeable);
        // A zero position places the child at its apparent offset alone.
        placeable.placeAt(IntOffsetMath.plus(0L, placeable.apparentOffset), 0.0f, layerBlock);
    }

    public float calculateAlignment(AlignmentLineKey alignmentLine) {
        // The default reports no alignment value, using NaN.
        return Float.NaN;
    }

    public final void place(SpanInfo placeable, int x, int y, float zIndex) {
        applyPlacementFlag(placeable);
        // Packs x into the high 32 bits and y into the low 32 bits, as the other helpers do.
        placeable.placeAt(IntOffsetMath.plus(y & 4294967295L | (long) x << 32, placeable.apparentOffset), zIndex, null);
    }

    public abstract LayoutDirection getLayoutDirection();

    public abstract int getWidth();

    public final void applyPlacementFlag(SpanInfo spanInfo) {
        // Other placeables are placed without any flag change.
        if (spanInfo instanceof AlignmentAwarePlaceable) {
            ((AlignmentAwarePlaceable) spanInfo).setPlacingForAlignment(this.placingForAlignment);
        }
    }
}
