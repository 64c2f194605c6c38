/*
 * Layout policy that sizes a parent to its largest child in each dimension. Each intrinsic query
 * returns the largest matching intrinsic value among the children, or 0 when there are none.
 * measure measures every child with the parent's constraints unchanged. It reports the widest
 * width and tallest height, and wraps the measured list in a ListAction handed to layout. It also
 * writes that size, packed into one long, to the shared SizeHolder. Once a lookahead pass has
 * measured, later non-lookahead passes stop overwriting the size, so the lookahead value is kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class IntrinsicMaxMeasurePolicy implements LayoutMeasurePolicy {
    /**
     * Shared holder whose size value this policy writes after each qualifying measure.
     */
    public final SizeHolder sizeHolder;
    /**
     * Set by the first lookahead measure and never cleared here, so from then on only lookahead
     * passes update sizeHolder.
     */
    public boolean measuredInLookahead;

    public IntrinsicMaxMeasurePolicy(SizeHolder sizeHolder) {
        this.sizeHolder = sizeHolder;
    }

    @Override
    public final int minIntrinsicWidth(IntrinsicsScope scope, List measurables, int i) {
        // With no children the result is 0, and get(0) is never reached.
        if (measurables.isEmpty()) {
            return 0;
        }
        // Seeds with the first child, then scans indices 1..lastIndex; the guard skips the loop
        // for a single child. E.g. widths 10, 30, 20 give 30.
        int max = ((MeasureContext) measurables.get(0)).minIntrinsicWidth(i);
        int lastIndex = measurables.size() - 1;
        int index = 1;
        if (1 <= lastIndex) {
            while (true) {
                int value = ((MeasureContext) measurables.get(index)).minIntrinsicWidth(i);
                if (value > max) {
                    max = value;
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return max;
    }

    /**
     * Same seed-and-scan maximum as minIntrinsicWidth, over the children's max intrinsic widths.
     */
    @Override
    public final int maxIntrinsicWidth(IntrinsicsScope scope, List measurables, int i) {
        if (measurables.isEmpty()) {
            return 0;
        }
        int max = ((MeasureContext) measurables.get(0)).maxIntrinsicWidth(i);
        int lastIndex = measurables.size() - 1;
        int index = 1;
        if (1 <= lastIndex) {
            while (true) {
                int value = ((MeasureContext) measurables.get(index)).maxIntrinsicWidth(i);
                if (value > max) {
                    max = value;
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return max;
    }

    /**
     * Same maximum scan, over the children's min intrinsic heights for the given width.
     */
    @Override
    public final int minIntrinsicHeight(IntrinsicsScope scope, List measurables, int i) {
        if (measurables.isEmpty()) {
            return 0;
        }
        int max = ((MeasureContext) measurables.get(0)).minIntrinsicHeight(i);
        int lastIndex = measurables.size() - 1;
        int index = 1;
        if (1 <= lastIndex) {
            while (true) {
                int value = ((MeasureContext) measurables.get(index)).minIntrinsicHeight(i);
                if (value > max) {
                    max = value;
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return max;
    }

    /**
     * Same maximum scan, over the children's max intrinsic heights.
     */
    @Override
    public final int maxIntrinsicHeight(IntrinsicsScope scope, List measurables, int i) {
        if (measurables.isEmpty()) {
            return 0;
        }
        int max = ((MeasureContext) measurables.get(0)).maxIntrinsicHeight(i);
        int lastIndex = measurables.size() - 1;
        int index = 1;
        if (1 <= lastIndex) {
            while (true) {
                int value = ((MeasureContext) measurables.get(index)).maxIntrinsicHeight(i);
                if (value > max) {
                    max = value;
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        return max;
    }

    @Override
    public final LayoutResult measure(LayoutScope layoutScope, List measurables, long constraints) {
        boolean hasLookaheadPassed;
        // Preallocated to the child count; keeps the measured children in input order.
        ArrayList placeables = new ArrayList<>(measurables.size());
        int size = measurables.size();
        int maxWidth = 0;
        int maxHeight = 0;
        for (int index = 0; index < size; index++) {
            SpanInfo placeable = ((MeasureContext) measurables.get(index)).measure(constraints);
            maxWidth = Math.max(maxWidth, placeable.width);
            maxHeight = Math.max(maxHeight, placeable.height);
            placeables.add(placeable);
        }
        // A lookahead pass always publishes its size and marks that lookahead has happened.
        if (layoutScope.isLookingAhead()) {
            this.measuredInLookahead = true;
            // Width goes in the high 32 bits and height in the low 32; e.g. 100 by 40 packs to
            // (100L << 32) | 40.
            this.sizeHolder.size.setValue(new PackedSize((maxHeight & 4294967295L) | ((long) maxWidth << 32)));
        } else {
            // Outside lookahead, the size is published only if no lookahead pass has run, so a
            // lookahead size is never replaced.
            hasLookaheadPassed = this.measuredInLookahead;
            if (!hasLookaheadPassed) {
                this.sizeHolder.size.setValue(new PackedSize((maxHeight & 4294967295L) | ((long) maxWidth << 32)));
            }
        }
        // With no children this reports 0 by 0.
        return layoutScope.layout(maxWidth, maxHeight, EmptyMaps.EMPTY, new ListAction(placeables, (byte) 2));
    }
}
