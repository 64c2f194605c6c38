/*
 * Wraps an OpenHashTable. clearEntries walks the table's control words group by group, reads the
 * items of any BucketNode stored in a slot, and then empties the table. enabled starts true.
 */
package unnamed;

public final class ClearableMap implements Clearable {
    public final OpenHashTable entries;
    public boolean enabled;
    public boolean hasPendingA;
    public boolean hasPendingB;

    public ClearableMap() {
        this.entries = new OpenHashTable();
        this.enabled = true;
    }

    @Override
    public final void clearEntries() {
        OpenHashTable table = this.entries;
        Object[] slots = table.slots;
        long[] control = table.control;
        // A control array shorter than two words gives a negative lastGroup, and the table is then
        // cleared without scanning.
        int lastGroup = control.length - 2;
        if (lastGroup < 0) {
            table.clear();
            return;
        } else {
            int group = 0;

            while (true) {
                long word = control[group];
                long shifted = ~word << 7;
                // the group holds at least one occupied slot
                if ((shifted & word & -9187201950435737472L) != -9187201950435737472L) {
                    // Every group scans 8 slots except lastGroup, which scans 7: when group equals
                    // lastGroup, ~0 >>> 31 is 1.
                    int slotCount = 8 - (~(group - lastGroup) >>> 31);

                    for (int slot = 0; slot < slotCount; ++slot) {
                        // The low byte of the word is this slot's control byte, since the word
                        // shifts right by 8 per slot. Values below 128 mark the slots whose value
                        // is read.
                        if ((255L & word) < 128L) {
                            int index = (group << 3) + slot;
                            Object value = slots[index];
                            if (value instanceof BucketNode) {
                                BucketNode node = (BucketNode)value;
                                Object[] items = node.items;
                                int count = node.count;

                                for (int item = 0; item < count; ++item) {
                                    Object element = items[item];
                                }
                            }
                        }

                        word >>= 8;
                    }

                    // A partial group can only be the last one, so the scan stops there.
                    if (slotCount != 8) {
                        break;
                    }
                }

                if (group == lastGroup) {
                    break;
                }

                ++group;
            }

            table.clear();
        }
    }
}
