/*
 * List iterator over a trie of Object[] nodes, with elements in 32-slot leaves. path caches one
 * node per level from the root down to the leaf holding the cursor, so reading an element is a
 * single array index. Moving the cursor refills only the levels below the deepest one whose index
 * segment changed. isInRightEdge marks the cursor sitting at size; path then still points at the
 * last element's leaf.
 */
package unnamed;

public final class PersistentVectorIterator extends IndexedListIterator {
    /**
     * path[0] is the root and path[height - 1] is the leaf for the current position.
     */
    public Object[] path;
    public int height;
    public boolean isInRightEdge;

    public PersistentVectorIterator(Object[] root, int index, int size, int height) {
        super(index, size);
        this.height = height;
        Object[] newPath = new Object[height];
        this.path = newPath;
        // At the end position no element exists at index, so the path is built for index - 1 (the
        // last element) and the flag is set.
        this.isInRightEdge = index == size;
        newPath[0] = root;
        fillPath(index - (index == size ? 1 : 0), 1);
    }

    public final Object elementAtCursor() {
        Object leaf = this.path[this.height - 1];
        // The low 5 bits of index pick the slot within the 32-slot leaf.
        return ((Object[]) leaf)[this.index & 31];
    }

    public final void fillPath(int position, int startLevel) {
        // Each level takes 5 index bits; for height 3 and startLevel 1 the shift starts at 10,
        // then 5.
        int shift = (this.height - startLevel) * 5;
        for (int level = startLevel; level < this.height; level++) {
            Object node = this.path[level - 1];
            this.path[level] = ((Object[]) node)[TrieIndex.indexSegment(position, shift)];
            shift -= 5;
        }
    }

    public final void adjustPath(int endSegment) {
        int current = this.index;
        int shift = 0;
        // Count how many trailing levels sit at the given segment boundary
        while (TrieIndex.indexSegment(current, shift) == endSegment) {
            shift += 5;
        }
        // shift / 5 trailing levels wrapped, so fillPath restarts that many levels above the leaf;
        // with no wrap the cached path is still valid.
        if (shift > 0) {
            fillPath(this.index, ((this.height - 1) - (shift / 5)) + 1);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            Object element = elementAtCursor();
            int nextIndex = this.index + 1;
            this.index = nextIndex;
            // Reaching size leaves path on the last leaf; the flag tells previous() to skip
            // refilling.
            if (nextIndex == this.size) {
                this.isInRightEdge = true;
            } else {
                adjustPath(0);
            }
            return element;
        }
        ErrorSink.throwNoSuchElement();
        return null;
    }

    @Override
    public final Object previous() {
        if (hasPrevious()) {
            int previousIndex = this.index - 1;
            this.index = previousIndex;
            // Leaving the end position: path already holds the last element's leaf, so no refill
            // is needed.
            if (this.isInRightEdge) {
                this.isInRightEdge = false;
                return elementAtCursor();
            }
            // Stepping back across a leaf boundary leaves the trailing segments at 31, the top
            // slot.
            adjustPath(31);
            return elementAtCursor();
        }
        ErrorSink.throwNoSuchElement();
        return null;
    }

}
