/*
 * Iterates the ChildEntry values of an EntryList's SparseStore by position, starting just before
 * index 0. remove detaches the last returned entry from its parent and marks its slot DELETED. It
 * sets the store's garbage flag and steps index back one.
 */
package unnamed;

import java.util.Iterator;

public final class SparseArrayIterator implements Iterator, IteratorMarker {
    public final EntryList list;
    public int index;
    public boolean canRemove;

    public SparseArrayIterator(EntryList entryList) {
        this.list = entryList;
        this.index = -1;
    }

    @Override
    public final boolean hasNext() {
        // Size is read on every call, so the bound follows the store as it changes.
        return this.index + 1 < ((SparseStore) this.list.entries).size();
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            // Each successful next allows one remove.
            this.canRemove = true;
            return (ChildEntry) ((SparseStore) this.list.entries).valueAt(++this.index);
        }
        ErrorSink.noSuchElement();
        return null;
    }

    @Override
    public final void remove() {
        // A remove without a preceding next, or a second remove after one next, fails through
        // illegalState.
        if (this.canRemove) {
            SparseStore store = (SparseStore) this.list.entries;
            ((ChildEntry) store.valueAt(this.index)).parent = null;
            int i = this.index;
            Object[] values = store.values;
            Object obj = values[i];
            Object deleted = SparseMarkers.DELETED;
            // Mark the slot as deleted and flag the store for later compaction.
            if (obj != deleted) {
                values[i] = deleted;
                store.garbage = true;
            }
            this.index--;
            this.canRemove = false;
            return;
        }
        ErrorSink.illegalState("You must call next() before you can remove an element");
    }
}
