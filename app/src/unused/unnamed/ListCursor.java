/*
 * A ListIterator that reads and writes through a live List, with mode choosing where the info
 * index points. Every operation moves info in step with its own change to the list. Changes made
 * directly on the list while a cursor is in use therefore leave info on a different element.
 */
package unnamed;

import java.util.List;
import java.util.ListIterator;

// Mode 0 keeps the index on the last returned element; other modes keep it on the next element.
public final class ListCursor implements ListIterator, IndexedIterator {
    public final byte mode;
    public final List items;    // list being iterated.
    public int info;            // current index.

    public ListCursor(List list, int index, byte mode) {
        super();
        this.mode = mode;
        // Mode 1 stores index as given, and every other mode stores index - 1. So mode 0 starting
        // at index 0 begins with info -1, and its first next() returns element 0.
        switch (mode) {
            case 1:
                this.items = list;
                this.info = index;
                break;
            default:
                this.items = list;
                this.info = index - 1;
                break;
        }
    }

    @Override
    public void add(Object reference) {
        List list = this.items;
        switch (this.mode) {
            case 0:
                // The pre-increment inserts right after the last returned element and leaves info
                // on the new one, so the following next() returns the element that came after it.
                list.add(++this.info, reference);
                return;
            default:
                list.add(this.info, reference);
                ++this.info;
                return;
        }
    }

    @Override
    public boolean hasNext() {
        List list = this.items;
        switch (this.mode) {
            case 0: {
                // With info on the last returned element, elements remain while info is below size
                // - 1; for a three-element list, info 2 ends iteration.
                return this.info < list.size() - 1;
            }
            default: {
                return this.info < list.size();
            }
        }
    }

    @Override
    public boolean hasPrevious() {
        switch (this.mode) {
            case 0: {
                return this.info >= 0;
            }
            default: {
                return this.info > 0;
            }
        }
    }

    @Override
    public Object next() {
        List c;
        switch (this.mode) {
            case 0:
                c = this.items;
                ++this.info;
                return c.get(this.info);
            default:
                c = this.items;
                int info = this.info;
                this.info = info + 1;
                return c.get(info);
        }
    }

    @Override
    public int nextIndex() {
        switch (this.mode) {
            case 0:
                return this.info + 1;
            default:
                return this.info;
        }
    }

    @Override
    public Object previous() {
        List list = this.items;
        switch (this.mode) {
            case 0:
                // Returns the element at info, then steps back. After next() returned element 0
                // (info 0), previous() returns it again and info becomes -1.
                return list.get(this.info--);
            default:
                this.info = this.info - 1;
                return list.get(this.info);
        }
    }

    @Override
    public int previousIndex() {
        switch (this.mode) {
            case 0:
                return this.info;
            default:
                return this.info - 1;
        }
    }

    @Override
    public void remove() {
        List list = this.items;
        switch (this.mode) {
            case 0:
                list.remove(this.info);
                // Stepping back after removal makes the next next() return the element that slid
                // into the removed slot.
                --this.info;
                return;
            default:
                // The element last returned by next() sits just before info, so info moves back
                // onto it before removal. That also leaves info on the next unread element.
                this.info = this.info - 1;
                list.remove(this.info);
                return;
        }
    }

    @Override
    public void set(Object reference) {
        List list = this.items;
        switch (this.mode) {
            case 0:
                list.set(this.info, reference);
                return;
            default:
                // The element last returned by next() sits just before the next position.
                list.set(this.info - 1, reference);
                return;
        }
    }
}
