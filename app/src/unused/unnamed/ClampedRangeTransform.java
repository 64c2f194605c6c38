/*
 * Turns four fraction fields, each unset when NaN, into a packed range. That range narrows
 * incoming constraints before layout and adjusts intrinsic size queries. computeRange converts the
 * set fractions to non-negative indices through the scope. Unless reversed is set, layout merges
 * that range with the constraints one component at a time. The four intrinsic methods either
 * return a fixed bound from the range, or mirror the size around their call to the measurable.
 */
package unnamed;

public final class ClampedRangeTransform extends CoroutineTarget implements RangeTransform {
    public float minFraction;
    public float maxFraction;
    public float startFraction;
    public float endFraction;
    public boolean reversed;

    @Override
    public final LayoutResult layout(LayoutScope scope, MeasureContext measurable, long constraints) {
        long range = this.computeRange(scope);
        long resolved;
        // When reversed is set, RangeMath.reverseRange does the whole merge and the fraction
        // checks below are skipped.
        if (this.reversed) {
            resolved = RangeMath.reverseRange(constraints, range);
        } else {
            int start;
            // A set fraction makes the range value win. An unset one takes the constraint value,
            // capped by or floored at the opposite range bound; for example, a constraint start of
            // 300 with a range max of 200 gives start 200.
            if (!Float.isNaN(this.startFraction)) {
                start = PackedRange.startOf(range);
            } else {
                int value = PackedRange.startOf(constraints);
                int limit = PackedRange.maxOf(range);
                if (value > limit) {
                    value = limit;
                }

                start = value;
            }

            int max;
            if (!Float.isNaN(this.maxFraction)) {
                max = PackedRange.maxOf(range);
            } else {
                int value = PackedRange.maxOf(constraints);
                int limit = PackedRange.startOf(range);
                max = value;
                if (value < limit) {
                    max = limit;
                }
            }

            int end;
            if (!Float.isNaN(this.endFraction)) {
                end = PackedRange.endOf(range);
            } else {
                int value = PackedRange.endOf(constraints);
                int limit = PackedRange.minOf(range);
                end = value;
                if (value > limit) {
                    end = limit;
                }
            }

            int min;
            if (!Float.isNaN(this.minFraction)) {
                min = PackedRange.minOf(range);
            } else {
                int value = PackedRange.minOf(constraints);
                int limit = PackedRange.endOf(range);
                min = value;
                if (value < limit) {
                    min = limit;
                }
            }

            resolved = RangeMath.clampRange(start, max, end, min);
        }

        // The measurable resolves the merged value into a span, and that span's start and end size
        // the layout call.
        SpanInfo span = measurable.resolveSpan(resolved);
        int spanStart = span.start;
        int spanEnd = span.end;
        return scope.layoutRange(spanStart, spanEnd, ScrollAxis.Default, new ClickAction(span, (byte)5));
    }

    @Override
    public final int maxIntrinsic(MeasureSpec spec, MeasureContext measurable, int size) {
        long range = this.computeRange(spec);
        // A range fixed on this axis answers with its min bound without asking the measurable.
        // Otherwise the size is unmirrored (only when not reversed), queried, and the result
        // mirrored back.
        if (PackedRange.isFixedY(range)) {
            size = PackedRange.minOf(range);
        } else {
            int adjusted = size;
            if (!this.reversed) {
                adjusted = RangeMath.unmirrorIndex(size, range);
            }

            size = RangeMath.mirrorIndex(measurable.getMaxIntrinsic(adjusted), range);
        }

        return size;
    }

    @Override
    public final int maxWidth(MeasureSpec spec, MeasureContext measurable, int size) {
        long range = this.computeRange(spec);
        if (PackedRange.isFixedY(range)) {
            size = PackedRange.minOf(range);
        } else {
            int adjusted = size;
            if (!this.reversed) {
                adjusted = RangeMath.unmirrorIndex(size, range);
            }

            size = RangeMath.mirrorIndex(measurable.getMaxWidth(adjusted), range);
        }

        return size;
    }

    @Override
    public final int minIntrinsic(MeasureSpec spec, MeasureContext measurable, int size) {
        long range = this.computeRange(spec);
        // Min queries use the X test and the max bound. They apply mirrorIndex before the query
        // and unmirrorIndex after it, the reverse of maxIntrinsic.
        if (PackedRange.isFixedX(range)) {
            size = PackedRange.maxOf(range);
        } else {
            int adjusted = size;
            if (!this.reversed) {
                adjusted = RangeMath.mirrorIndex(size, range);
            }

            size = RangeMath.unmirrorIndex(measurable.getMinIntrinsic(adjusted), range);
        }

        return size;
    }

    @Override
    public final int minWidth(MeasureSpec spec, MeasureContext measurable, int size) {
        long range = this.computeRange(spec);
        if (PackedRange.isFixedX(range)) {
            size = PackedRange.maxOf(range);
        } else {
            int adjusted = size;
            if (!this.reversed) {
                adjusted = RangeMath.mirrorIndex(size, range);
            }

            size = RangeMath.unmirrorIndex(measurable.getMinWidth(adjusted), range);
        }

        return size;
    }

    /**
     * Unset max and min become Integer.MAX_VALUE, unset start and end become 0, and negative
     * indices are raised to 0. For example, a maxFraction giving 40 and a startFraction giving 55
     * yield start 40.
     */
    public final long computeRange(LayoutScope scope) {
        int max;
        if (!Float.isNaN(this.maxFraction)) {
            max = scope.toIndex(this.maxFraction);
            if (max < 0) {
                max = 0;
            }
        } else {
            max = Integer.MAX_VALUE;
        }

        int min;
        if (!Float.isNaN(this.minFraction)) {
            min = scope.toIndex(this.minFraction);
            if (min < 0) {
                min = 0;
            }
        } else {
            min = Integer.MAX_VALUE;
        }

        int end = 0;
        int start;
        if (!Float.isNaN(this.startFraction)) {
            start = scope.toIndex(this.startFraction);
            if (start < 0) {
                start = 0;
            }

            if (start > max) {
                start = max;
            }

            // start can reach Integer.MAX_VALUE only when max is also unbounded, and it is then
            // reset to 0.
            if (start == Integer.MAX_VALUE) {
                start = 0;
            }
        } else {
            start = 0;
        }

        if (!Float.isNaN(this.endFraction)) {
            int value = scope.toIndex(this.endFraction);
            if (value < 0) {
                value = 0;
            }

            if (value > min) {
                value = min;
            }

            // end follows the same rule: a value equal to Integer.MAX_VALUE leaves end at 0.
            if (value != Integer.MAX_VALUE) {
                end = value;
            }
        }

        return RangeMath.clampRange(start, max, end, min);
    }
}
