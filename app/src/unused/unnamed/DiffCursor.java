/*
 * Holds two item lists and one shared offset, so positions reported by a diff can be checked
 * against the backing arrays of both lists.
 */
package unnamed;

public final class DiffCursor {
    public final DiffOwner owner;
    public CoroutineTarget anchor;
    public int offset;
    public ItemList oldList;
    public ItemList newList;
    public boolean flag;

    public DiffCursor(DiffOwner diffOwner, CoroutineTarget coroutineTarget, int n, ItemList itemList, ItemList itemList2, boolean bl) {
        super();
        this.owner = diffOwner;
        this.anchor = coroutineTarget;
        this.offset = n;
        this.oldList = itemList;
        this.newList = itemList2;
        this.flag = bl;
    }

    // Items match when they are equal or of the same class.
    public final boolean areContentsTheSame(int itemIndex, int newItemPosition) {
        ItemList itemList = this.oldList;
        int n = this.offset;
        // Both indices are shifted by the same offset: with offset 2, itemIndex 0 and
        // newItemPosition 1 compare oldList.items[2] with newList.items[3].
        Item item = (Item)itemList.items[itemIndex + n];
        ItemList itemList2 = this.newList;
        Item item2 = (Item)itemList2.items[n + newItemPosition];
        if (!Equality.equal(item, item2) && item.getClass() != item2.getClass()) {
            return false;
        }
        return true;
    }
}
