/*
 * Presents a window of length elements of another AbstractReadList, starting at offset, without
 * copying them.
 */
package unnamed;

import java.util.List;
import java.util.RandomAccess;

public final class ListSlice extends AbstractReadList implements RandomAccess {
    public final AbstractReadList backingList;
    public final int offset;
    public final int length;

    public ListSlice(AbstractReadList backingList, int fromIndex, int toIndex) {
        super(0);
        this.backingList = backingList;
        this.offset = fromIndex;
        CoroutineUtil.checkBounds(fromIndex, toIndex, backingList.size());
        this.length = toIndex - fromIndex;
    }

    @Override
    public final int size() {
        return this.length;
    }

    @Override
    public final Object get(int index) {
        int length = this.length;
        // Indices are shifted by offset into the backing list, so with offset 2, get(1) reads
        // backing index 3. Out-of-range indices go to ErrorSink.report and yield null.
        if (index >= 0 && index < length) {
            int offset = this.offset;
            index += offset;
            return this.backingList.get(index);
        } else {
            ErrorSink.report(StringFormatter.format(index, length, "index: ", ", size: "));
            return null;
        }
    }

    @Override
    public final List subList(int fromIndex, int toIndex) {
        // Bounds are checked against this slice and then shifted, so nested slices point straight
        // at the backing list. With offset 2, subList(1, 3) gives backing range 3 to 5.
        CoroutineUtil.checkBounds(fromIndex, toIndex, this.length);
        int offset = this.offset;
        return new ListSlice(this.backingList, fromIndex + offset, offset + toIndex);
    }
}
