package unnamed;

public final class RangeMatcher implements SegmentVisitor
{

    public final int target;
    public int start;
    public int end;

    public RangeMatcher(final int target)
    {
        this.target = target;
        // A value of -1 means no segment has matched yet.
        this.start = -1;
        this.end = -1;
    }

    @Override
    public final Object getResult()
    {
        return this;
    }

    // Records the segment that contains target and stops; keeps going while segments end at or before it.
    @Override
    public final boolean matches(final CharSequence str, final int startIndex, final int endIndex, final SegmentContext concatenator)
    {
        final int target = this.target;
        // Segments are half-open [startIndex, endIndex), so a target equal to endIndex belongs to
        // the next segment.
        if (startIndex > target || target >= endIndex)
        {
            // Returns true to continue past segments that end at or before target. Returns false,
            // leaving start at -1, once a segment begins after target.
            return endIndex <= target;
        }
        this.start = startIndex;
        this.end = endIndex;
        return false;
    }
}
