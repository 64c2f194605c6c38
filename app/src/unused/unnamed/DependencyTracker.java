/*
 * Keeps two-way links between observers and the objects they read, and turns a set of changed
 * objects into invalidated observers collected in changedSet. addDependent records a read with its
 * version, and for a tracked node also snapshots its value and links back every object the node
 * reads. applyChanges adds the direct readers of each changed object. For a tracked node that read
 * the object, it adds that node's readers only when the node's value no longer matches its
 * snapshot, and otherwise queues the node for re-recording at the end. removeDependent and
 * removeStaleDependents undo these links, the latter for observers whose isDisposed() is true.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

/**
 * Records which observers read which tracked objects and propagates changes of those objects
 * to the observers that read them.
 */
public final class DependencyTracker {

    public final FloatConsumer scope;

    public int currentIndex;

    // Tracked object -> observer that read it, or ObjectSet of such observers.
    public final OpenHashTable dependencies;

    // Observer -> DependentSet of the objects it read, each with the version of the read.
    public final OpenHashTable observersByKey;

    // Observers invalidated while applying changes.
    public final ObjectSet changedSet;
    /**
     * Holds the TrackedNodes whose reads are re-recorded at the end of applyChanges. Step 1 adds
     * a node to it when its value turns out unchanged. It starts with room for 16 entries.
     */
    public final DependencyStack pendingList;
    public final Flusher flusher;

    // Object read by a tracked node -> that node, or ObjectSet of such nodes.
    public final OpenHashTable reverseDependencies;

    // Value of each tracked node at the time its read was recorded.
    public final java.util.HashMap snapshotValues;
    /**
     * True only while step 1 of applyChanges is running, and reset in a finally block. An
     * applyChanges call made during that time skips step 1 and the closing re-recording of
     * pendingList, and runs only step 2.
     */
    public boolean isNotifying;
    public Object value;

    public DependentSet dependents;
    /**
     * While this is greater than zero, addDependent returns at once, so reads reported during that
     * time leave no version, snapshot or link behind.
     */
    public int batchDepth;

    public DependencyTracker(FloatConsumer scope) {
        this.scope = scope;
        this.currentIndex = -1;
        // dependencies and reverseDependencies are changed in this class only through
        // TableInfoReader, because a value may be a single object or an ObjectSet. Reads use get
        // directly and then test for ObjectSet.
        this.dependencies = TableInfoReader.newTable();
        this.observersByKey = new OpenHashTable();
        this.changedSet = new ObjectSet();
        this.pendingList = new DependencyStack(new TrackedNode[16]);
        this.flusher = new Flusher(this, (byte) 1);
        this.reverseDependencies = TableInfoReader.newTable();
        this.snapshotValues = new java.util.HashMap();
    }

    /**
     * Returns true when this call added at least one observer to changedSet. changedSet is not
     * cleared first, so entries from earlier calls stay. Each object in set is handled in turn:
     * step 1 checks the tracked nodes that read it, and step 2 adds the observers that read it
     * directly. After the loop, the nodes queued in pendingList are re-recorded.
     */
    public final boolean applyChanges(Set set) {
        // Used for any tracked node whose own equivalence is null.
        Equivalence equivalence = Equivalences.DEFAULT;
        boolean changed = false;

        // A TrackedSet is walked through its backing ObjectSet's keys and meta arrays instead of
        // an iterator. The work done per object matches the for-each branch below.
        if (set instanceof TrackedSet) {
            // Iterate the backing ObjectSet directly, group by group
            ObjectSet s = ((TrackedSet) set).keys;
            Object[] keys = s.keys;
            long[] meta = s.meta;
            // meta holds one control byte per slot, eight per long, and size is the index of the
            // last word visited. A meta of length 3 gives size 1, so words 0 and 1 are visited; a
            // length below 2 makes size negative and skips the scan.
            int size = meta.length - 2;
            if (size >= 0) {
                int i = 0;
                while (true) {
                    long w = meta[i];
                    // True when every byte of the word has its top bit set and its lowest bit
                    // clear. A slot is visited only when its byte is below 128, so such a word has
                    // nothing to visit and is skipped.
                    boolean isFullGroup = (~(w << 7) & w & 0x8080808080808080L) == 0x8080808080808080L;
                    if (!isFullGroup) {
                        // ~(i - size) >>> 31 is 0 while i < size and 1 when i == size, so every
                        // word but the last covers 8 slots and the last covers 7. With size 1,
                        // word 0 checks slots 0 to 7 and word 1 checks slots 8 to 14.
                        int offset = ~(i - size) >>> 31;
                        offset = 8 - offset;
                        for (int j = 0; j < offset; j++) {
                            // The lowest byte of w belongs to slot j, and a value below 128 (top
                            // bit clear) marks the slot as holding a key.
                            if ((w & 0xff) < 128L) {
                                // The slot index is the word index times 8 plus the byte position,
                                // so word 2, byte 3 is slot 19.
                                int k = (i << 3) + j;
                                Object dep = keys[k];

                                // Objects that implement Marked take part only when isMarked(2) is
                                // true, and addDependent marks with 2 the objects it links. A
                                // Marked object that was never linked is therefore ignored.
                                // Objects that do not implement Marked always take part.
                                if (!(dep instanceof Marked) || ((Marked) dep).isMarked(2)) {
                                    // 1. Nodes that read the changed object: propagate only if their value really changed
                                    if (!isNotifying && reverseDependencies.containsKey(dep)) {
                                        // Step 1 runs only when some tracked node has read dep and
                                        // no step 1 is already under way. The flag is set before
                                        // any node is compared.
                                        isNotifying = true;
                                        try {
                                            // The value is either a single TrackedNode or an
                                            // ObjectSet of them, and the set is walked slot by
                                            // slot like the outer loop.
                                            Object r = reverseDependencies.get(dep);
                                            if (r != null) {
                                                if (r instanceof ObjectSet) {
                                                    ObjectSet currentSet = (ObjectSet) r;
                                                    Object[] rKeys = currentSet.keys;
                                                    long[] rMeta = currentSet.meta;
                                                    int rSize = rMeta.length - 2;
                                                    if (rSize >= 0) {
                                                        int ri = 0;
                                                        while (true) {
                                                            long rW = rMeta[ri];
                                                            boolean rFull = (~(rW << 7) & rW & 0x8080808080808080L) == 0x8080808080808080L;
                                                            if (!rFull) {
                                                                int rInner = ~(ri - rSize) >>> 31;
                                                                rInner = 8 - rInner;
                                                                for (int rj = 0; rj < rInner; rj++) {
                                                                    if ((rW & 0xff) < 128L) {
                                                                        int rk = (ri << 3) + rj;
                                                                        // Every member is cast to TrackedNode; addDependent
                                                                        // only ever links TrackedNode keys here.
                                                                        TrackedNode node = (TrackedNode) rKeys[rk];
                                                                        // This is the value stored by addDependent when the
                                                                        // node was last recorded, or null when no snapshot
                                                                        // is held.
                                                                        Object oldSnap = snapshotValues.get(node);
                                                                        Equivalence nodeEq = node.equivalence;
                                                                        if (nodeEq == null) {
                                                                            nodeEq = equivalence;
                                                                        }
                                                                        // Example: the snapshot is 3 and the node's value is
                                                                        // now 4, so every observer that read the node is
                                                                        // added to changedSet. If the value is still 3,
                                                                        // those observers are left alone and the node goes
                                                                        // to pendingList instead.
                                                                        if (!nodeEq.matches(node.state().value, oldSnap)) {
                                                                            // Propagate: Look up who depends on 'node'
                                                                            Object deps = dependencies.get(node);
                                                                            // With no entry, no observer reads this node, so a
                                                                            // changed value invalidates nothing.
                                                                            if (deps != null) {
                                                                                if (deps instanceof ObjectSet) {
                                                                                    ObjectSet dSet = (ObjectSet) deps;
                                                                                    Object[] dKeys = dSet.keys;
                                                                                    long[] dMeta = dSet.meta;
                                                                                    int dSize = dMeta.length - 2;
                                                                                    if (dSize >= 0) {
                                                                                        int di = 0;
                                                                                        while (true) {
                                                                                            long dW = dMeta[di];
                                                                                            boolean dFull = (~(dW << 7) & dW & 0x8080808080808080L) == 0x8080808080808080L;
                                                                                            if (!dFull) {
                                                                                                int dInner = ~(di - dSize) >>> 31;
                                                                                                dInner = 8 - dInner;
                                                                                                for (int dj = 0; dj < dInner; dj++) {
                                                                                                    if ((dW & 0xff) < 128L) {
                                                                                                        int dk = (di << 3) + dj;
                                                                                                        // changed becomes true on every add, even when the
                                                                                                        // observer is already in changedSet from an earlier
                                                                                                        // object or call.
                                                                                                        changedSet.add(dKeys[dk]);
                                                                                                        changed = true;
                                                                                                    }
                                                                                                    dW >>= 8;
                                                                                                }
                                                                                                // A count below 8 only happens on the last word, so
                                                                                                // the scan ends there.
                                                                                                if (!(dInner == 8)) {
                                                                                                    break;
                                                                                                }
                                                                                            }
                                                                                            // Also reached for skipped words, so the scan stops
                                                                                            // after the last word either way.
                                                                                            if (di == dSize) {
                                                                                                break;
                                                                                            }
                                                                                            di++;
                                                                                        }
                                                                                    }
                                                                                } else {
                                                                                    // A single observer is stored directly rather than
                                                                                    // as a one-element ObjectSet.
                                                                                    changedSet.add(deps);
                                                                                    changed = true;
                                                                                }
                                                                            }
                                                                        } else {
                                                                            // The value is the same, so the node joins
                                                                            // pendingList and its reads are recorded again at
                                                                            // the end of this call.
                                                                            pendingList.add(node);
                                                                        }
                                                                    }
                                                                    // Shifts the next slot's control byte into the low
                                                                    // eight bits.
                                                                    rW >>= 8;
                                                                }
                                                                if (!(rInner == 8)) {
                                                                    break;
                                                                }
                                                            }
                                                            if (ri == rSize) {
                                                                break;
                                                            }
                                                            ri++;
                                                        }
                                                    }
                                                } else {
                                                    // Same comparison as in the set case, done for the
                                                    // only node that read dep.
                                                    TrackedNode node = (TrackedNode) r;
                                                    Object oldSnap = snapshotValues.get(node);
                                                    Equivalence nodeEq = node.equivalence;
                                                    if (nodeEq == null) {
                                                        nodeEq = equivalence;
                                                    }
                                                    if (!nodeEq.matches(node.state().value, oldSnap)) {
                                                        Object deps = dependencies.get(node);
                                                        if (deps != null) {
                                                            if (deps instanceof ObjectSet) {
                                                                ObjectSet dSet = (ObjectSet) deps;
                                                                Object[] dKeys = dSet.keys;
                                                                long[] dMeta = dSet.meta;
                                                                int dSize = dMeta.length - 2;
                                                                if (dSize >= 0) {
                                                                    int di = 0;
                                                                    while (true) {
                                                                        long dW = dMeta[di];
                                                                        boolean dFull = (~(dW << 7) & dW & 0x8080808080808080L) == 0x8080808080808080L;
                                                                        if (!dFull) {
                                                                            int dInner = ~(di - dSize) >>> 31;
                                                                            dInner = 8 - dInner;
                                                                            for (int dj = 0; dj < dInner; dj++) {
                                                                                if ((dW & 0xff) < 128L) {
                                                                                    int dk = (di << 3) + dj;
                                                                                    changedSet.add(dKeys[dk]);
                                                                                    changed = true;
                                                                                }
                                                                                dW >>= 8;
                                                                            }
                                                                            if (!(dInner == 8)) {
                                                                                break;
                                                                            }
                                                                        }
                                                                        if (di == dSize) {
                                                                            break;
                                                                        }
                                                                        di++;
                                                                    }
                                                                }
                                                            } else {
                                                                changedSet.add(deps);
                                                                changed = true;
                                                            }
                                                        }
                                                    } else {
                                                        // Unchanged value: the node is queued for
                                                        // re-recording, as in the set case.
                                                        pendingList.add(node);
                                                    }
                                                }
                                            }
                                        } finally {
                                            // Reset in finally, so an exception from a comparison
                                            // or from a node's state() does not leave step 1
                                            // disabled for later calls.
                                            isNotifying = false;
                                        }
                                    }

                                    // 2. Observers that read the changed object directly
                                    Object deps = dependencies.get(dep);
                                    // Step 2 runs for every object that passed the Marked filter,
                                    // including when step 1 was skipped.
                                    if (deps != null) {
                                        if (deps instanceof ObjectSet) {
                                            ObjectSet dSet = (ObjectSet) deps;
                                            Object[] dKeys = dSet.keys;
                                            long[] dMeta = dSet.meta;
                                            int dSize = dMeta.length - 2;
                                            if (dSize >= 0) {
                                                int di = 0;
                                                while (true) {
                                                    long dW = dMeta[di];
                                                    boolean dFull = (~(dW << 7) & dW & 0x8080808080808080L) == 0x8080808080808080L;
                                                    if (!dFull) {
                                                        int dInner = ~(di - dSize) >>> 31;
                                                        dInner = 8 - dInner;
                                                        for (int dj = 0; dj < dInner; dj++) {
                                                            if ((dW & 0xff) < 128L) {
                                                                int dk = (di << 3) + dj;
                                                                changedSet.add(dKeys[dk]);
                                                                changed = true;
                                                            }
                                                            dW >>= 8;
                                                        }
                                                        if (!(dInner == 8)) {
                                                            break;
                                                        }
                                                    }
                                                    if (di == dSize) {
                                                        break;
                                                    }
                                                    di++;
                                                }
                                            }
                                        } else {
                                            changedSet.add(deps);
                                            changed = true;
                                        }
                                    }
                                }
                            }
                            w >>= 8;
                        }
                        if (!(offset == 8)) {
                            break;
                        }
                    }
                    if (i == size) {
                        break;
                    }
                    i++;
                }
            }
        } else {
            // Any other Set is walked with its iterator. Each object goes through the same Marked
            // filter, step 1 and step 2 as in the TrackedSet branch.
            for (Object dep : set) {

                if (!(dep instanceof Marked) || ((Marked) dep).isMarked(2)) {

                    // 1. Nodes that read the changed object: propagate only if their value really changed
                    if (!isNotifying && reverseDependencies.containsKey(dep)) {
                        isNotifying = true;
                        try {
                            Object r = reverseDependencies.get(dep);
                            if (r != null) {
                                if (r instanceof ObjectSet) {
                                    ObjectSet currentSet = (ObjectSet) r;
                                    Object[] rKeys = currentSet.keys;
                                    long[] rMeta = currentSet.meta;
                                    int rSize = rMeta.length - 2;
                                    if (rSize >= 0) {
                                        int ri = 0;
                                        while (true) {
                                            long rW = rMeta[ri];
                                            boolean rFull = (~(rW << 7) & rW & 0x8080808080808080L) == 0x8080808080808080L;
                                            if (!rFull) {
                                                int rInner = ~(ri - rSize) >>> 31;
                                                rInner = 8 - rInner;
                                                for (int rj = 0; rj < rInner; rj++) {
                                                    if ((rW & 0xff) < 128L) {
                                                        int rk = (ri << 3) + rj;
                                                        // reverseDependencies holds only TrackedNode values,
                                                        // so this cast matches what addDependent stores.
                                                        TrackedNode node = (TrackedNode) rKeys[rk];

                                                        Object oldSnap = snapshotValues.get(node);

                                                        // Compare by the node's equivalence, not by reference
                                                        Equivalence nodeEq = node.equivalence;

                                                        if (nodeEq == null) {
                                                            nodeEq = equivalence;
                                                        }

                                                        if (!nodeEq.matches(node.state().value, oldSnap)) {
                                                            // Propagate: Look up who depends on 'node'
                                                            Object deps = dependencies.get(node);
                                                            if (deps != null) {

                                                                if (deps instanceof ObjectSet) {
                                                                    ObjectSet dSet = (ObjectSet) deps;
                                                                    Object[] dKeys = dSet.keys;
                                                                    long[] dMeta = dSet.meta;
                                                                    int dSize = dMeta.length - 2;
                                                                    if (dSize >= 0) {
                                                                        int di = 0;
                                                                        while (true) {
                                                                            long dW = dMeta[di];
                                                                            boolean dFull = (~(dW << 7) & dW & 0x8080808080808080L) == 0x8080808080808080L;
                                                                            if (!dFull) {
                                                                                int dInner = ~(di - dSize) >>> 31;
                                                                                dInner = 8 - dInner;
                                                                                for (int dj = 0; dj < dInner; dj++) {
                                                                                    if ((dW & 0xff) < 128L) {
                                                                                        int dk = (di << 3) + dj;
                                                                                        changedSet.add(dKeys[dk]);
                                                                                        changed = true;
                                                                                    }
                                                                                    dW >>= 8;
                                                                                }
                                                                                if (!(dInner == 8)) {
                                                                                    break;
                                                                                }
                                                                            }
                                                                            if (di == dSize) {
                                                                                break;
                                                                            }
                                                                            di++;
                                                                        }
                                                                    }
                                                                } else {
                                                                    changedSet.add(deps);
                                                                    changed = true;
                                                                }

                                                            }
                                                        } else {
                                                            this.pendingList.add(node);
                                                        }
                                                    }
                                                    rW >>= 8;
                                                }
                                                if (!(rInner == 8)) {
                                                    break;
                                                }
                                            }
                                            if (ri == rSize) {
                                                break;
                                            }
                                            ri++;
                                        }
                                    }
                                } else {
                                    TrackedNode node = (TrackedNode) r;
                                    Object oldSnap = snapshotValues.get(node);
                                    Equivalence nodeEq = node.equivalence;
                                    if (nodeEq == null) {
                                        nodeEq = equivalence;
                                    }
                                    // Single-node form of the comparison above; a mismatch
                                    // invalidates the node's readers, a match queues the node.
                                    if (!nodeEq.matches(node.state().value, oldSnap)) {
                                        Object deps = dependencies.get(node);
                                        if (deps != null) {
                                            if (deps instanceof ObjectSet) {
                                                ObjectSet currentSet = (ObjectSet) deps;
                                                Object[] dKeys = currentSet.keys;
                                                long[] dMeta = currentSet.meta;
                                                int dSize = dMeta.length - 2;
                                                if (dSize >= 0) {
                                                    int di = 0;
                                                    while (true) {
                                                        long dW = dMeta[di];
                                                        boolean dFull = (~(dW << 7) & dW & 0x8080808080808080L) == 0x8080808080808080L;
                                                        if (!dFull) {
                                                            int dInner = ~(di - dSize) >>> 31;
                                                            dInner = 8 - dInner;
                                                            for (int dj = 0; dj < dInner; dj++) {
                                                                if ((dW & 0xff) < 128L) {
                                                                    int dk = (di << 3) + dj;
                                                                    changedSet.add(dKeys[dk]);
                                                                    changed = true;
                                                                }
                                                                dW >>= 8;
                                                            }
                                                            if (!(dInner == 8)) {
                                                                break;
                                                            }
                                                        }
                                                        if (di == dSize) {
                                                            break;
                                                        }
                                                        di++;
                                                    }
                                                }
                                            } else {
                                                changedSet.add(deps);
                                                changed = true;
                                            }
                                        }
                                    } else {
                                        this.pendingList.add(node);
                                    }
                                }
                            }
                        } finally {
                            // Cleared on every exit from step 1, including by exception.
                            isNotifying = false;
                        }
                    }

                    // 2. Observers that read the changed object directly
                    Object deps = this.dependencies.get(dep);
                    // Direct readers of dep are invalidated whatever step 1 found, as in the
                    // TrackedSet branch.
                    if (deps != null) {
                        if (deps instanceof ObjectSet) {
                            ObjectSet currentSet = (ObjectSet) deps;
                            Object[] dKeys = currentSet.keys;
                            long[] dMeta = currentSet.meta;
                            int dSize = dMeta.length - 2;
                            if (dSize >= 0) {
                                int di = 0;
                                while (true) {
                                    long dW = dMeta[di];
                                    boolean dFull = (~(dW << 7) & dW & 0x8080808080808080L) == 0x8080808080808080L;
                                    if (!dFull) {
                                        int dInner = ~(di - dSize) >>> 31;
                                        dInner = 8 - dInner;
                                        for (int dj = 0; dj < dInner; dj++) {
                                            if ((dW & 0xff) < 128L) {
                                                int dk = (di << 3) + dj;
                                                changedSet.add(dKeys[dk]);
                                                changed = true;
                                            }
                                            dW >>= 8;
                                        }
                                        if (!(dInner == 8)) {
                                            break;
                                        }
                                    }
                                    if (di == dSize) {
                                        break;
                                    }
                                    di++;
                                }
                            }
                        } else {
                            changedSet.add(deps);
                            changed = true;
                        }
                    }

                }
            }
        }

        // Re-record the reads of the pending nodes for each of their observers
        if (!this.isNotifying) {
            // size is read once, after step 1 has added the unchanged nodes.
            int size = pendingList.size;
            // Each queued node is re-recorded once for every observer that read it, and the queue
            // is emptied afterwards.
            if (size != 0) {
                Object[] items = pendingList.items;
                for (int i = 0; i < size; i++) {
                    TrackedNode pendingNode = (TrackedNode) items[i];
                    // The epoch is Long.hashCode of the current version, which XORs the upper 32
                    // bits into the lower ones, so version 7 gives 7. It is read again for each
                    // node.
                    int currentEpoch = Long.hashCode(Versions.current().value());

                    // dependencies maps the node to the observers that read it. Without an entry
                    // there is nothing to re-record for this node.
                    Object deps = dependencies.get(pendingNode);
                    if (deps != null) {
                        if (deps instanceof ObjectSet) {
                            ObjectSet currentSet = (ObjectSet) deps;
                            Object[] dKeys = currentSet.keys;
                            long[] dMeta = currentSet.meta;
                            int dSize = dMeta.length - 2;
                            if (dSize >= 0) {
                                int di = 0;
                                while (true) {
                                    long dW = dMeta[di];
                                    boolean dFull = (~(dW << 7) & dW & 0x8080808080808080L) == 0x8080808080808080L;
                                    if (!dFull) {
                                        int dInner = ~(di - dSize) >>> 31;
                                        dInner = 8 - dInner;
                                        for (int dj = 0; dj < dInner; dj++) {
                                            if ((dW & 0xff) < 128L) {
                                                int dk = (di << 3) + dj;

                                                Object k = dKeys[dk];

                                                // An observer seen for the first time here gets an
                                                // empty DependentSet in observersByKey before the
                                                // read is added.
                                                DependentSet entry = (DependentSet) observersByKey.get(k);
                                                if (entry == null) {
                                                    entry = new DependentSet();
                                                    observersByKey.put(k, entry);
                                                }
                                                // If the epoch differs from the version stored for
                                                // this node, addDependent takes a fresh snapshot and
                                                // relinks the objects the node reads; if they are
                                                // equal, only the version slot is rewritten.
                                                addDependent(pendingNode, currentEpoch, k, entry);
                                            }
                                            dW >>= 8;
                                        }
                                        if (!(dInner == 8)) {
                                            break;
                                        }
                                    }
                                    if (di == dSize) {
                                        break;
                                    }
                                    di++;
                                }
                            }
                        } else {
                            // Single observer
                            Object k = deps;
                            DependentSet entry = (DependentSet) observersByKey.get(k);
                            if (entry == null) {
                                entry = new DependentSet();
                                observersByKey.put(k, entry);
                            }
                            // Same re-recording for a node read by a single observer.
                            addDependent(pendingNode, currentEpoch, k, entry);
                        }
                    }
                }

                // Emptied after the loop, so the next call starts with an empty queue.
                pendingList.clear();
            }
        }

        return changed;
    }

    /**
     * Records that observer segment read key at the given version, keeping the version in entry,
     * which is the observer's DependentSet in observersByKey. A tracked node read at a version
     * other than the stored one gets a new snapshot and fresh reverse links. A key the observer
     * had not read before is linked to segment in dependencies. applyChanges relies on all three
     * records.
     */
    public final void addDependent(Object key, int version, Object segment, DependentSet entry) {
        if (this.batchDepth > 0) {
            return; 
        }

        // Add or update the read together with its version
        int idx = entry.indexOf(key);
        // -1 stands for "not read before" and decides whether the dependencies link below is
        // added.
        int oldVer = -1;
        if (idx < 0) {
            // indexOf returns the complement of the insertion slot when key is absent, so -4 means
            // slot 3.
            idx = ~idx; // Insertion point
        } else {
            oldVer = entry.hashes[idx];
        }

        // Key and version are written in both cases, so a repeated read only updates the stored
        // version.
        entry.items[idx] = key;
        entry.hashes[idx] = version;

        // A tracked node read at a new version: snapshot its value and re-link what it depends on.
        if (key instanceof TrackedNode && oldVer != version) {
            // A first read (oldVer -1) also enters this branch, unless version itself is -1.
            TrackedNode targetNode = (TrackedNode) key;
            NodeState tState = targetNode.state();
            Object currentVal = tState.value;

            // This snapshot is what step 1 of applyChanges compares the node's value against.
            this.snapshotValues.put(key, currentVal);

            // These are the objects the node itself read, taken from its state.
            DependentSet deps = tState.dependents;

            // Runs before the loop below adds one reverse link per object the node now reads.
            TableInfoReader.remove(this.reverseDependencies, key);

            Object[] dItems = deps.items;
            long[] dMeta = deps.meta;
            int dSize = dMeta.length - 2;
            if (dSize >= 0) {
                int di = 0;
                while (true) {
                    long dW = dMeta[di];
                    boolean dFull = (~(dW << 7) & dW & 0x8080808080808080L) == 0x8080808080808080L;
                    if (!dFull) {
                        int dInner = ~(di - dSize) >>> 31;
                        dInner = 8 - dInner;
                        for (int dj = 0; dj < dInner; dj++) {
                            if ((dW & 0xff) < 128L) {
                                int dk = (di << 3) + dj;
                                Observer o = (Observer) dItems[dk];
                                // Marking with 2 lets applyChanges accept changes to this object
                                // instead of filtering them out.
                                if (o instanceof Marked) {
                                    ((Marked) o).mark(2);
                                }
                                // Maps the object back to the node, so step 1 finds this node when
                                // the object changes.
                                TableInfoReader.put(this.reverseDependencies, o, key);
                            }
                            dW >>= 8;
                        }
                        if (!(dInner == 8)) {
                            break;
                        }
                    }
                    if (di == dSize) {
                        break;
                    }
                    di++;
                }
            }
        }

        // First read of this object by the observer: link it
        if (oldVer == -1) {
            // The mark lets applyChanges accept later changes to key.
            if (key instanceof Marked) {
                ((Marked) key).mark(2);
            }
            // After this link, a change to key puts segment into changedSet in step 2.
            TableInfoReader.put(this.dependencies, key, segment);
        }
    }

    /**
     * Undoes one link. Here key is the observer and segment the object it read, the reverse of
     * addDependent's parameter roles. It changes dependencies and may drop a node's reverse links
     * and snapshot, but leaves the observer's DependentSet in observersByKey alone.
     */
    public final void removeDependent(Object key,
            Object segment) {
        TableInfoReader.removeEntry(this.dependencies, segment, key);

        // Once dependencies has no entry for the tracked node, its reverse links and snapshot are
        // dropped, so step 1 stops comparing it.
        if (segment instanceof TrackedNode && !this.dependencies.containsKey(segment)) {
            TableInfoReader.remove(this.reverseDependencies, segment);
            this.snapshotValues.remove(segment);
        }
    }

    /**
     * Walks observersByKey and, for each observer whose isDisposed() is true, unlinks its reads
     * through removeDependent and deletes its entry.
     */
    public final void removeStaleDependents() {
        OpenHashTable map = this.observersByKey;

        long[] meta = map.meta;
        int size = meta.length - 2;
        if (size >= 0) {
            int i = 0;
            while (true) {
                long w = meta[i];
                boolean isFullGroup = (~(w << 7) & w & 0x8080808080808080L) == 0x8080808080808080L;
                if (!isFullGroup) {
                    int offset = ~(i - size) >>> 31;
                    offset = 8 - offset;
                    for (int j = 0; j < offset; j++) {
                        if ((w & 0xff) < 128L) {
                            int k = (i << 3) + j;
                            Object key = map.keys[k];
                            DependentSet segmentMap = (DependentSet) map.values[k];

                            // Every key in observersByKey must implement Disposable, otherwise
                            // this cast throws ClassCastException.
                            boolean disposed = ((Disposable) key).isDisposed();

                            if (disposed) {
                                Object[] sItems = segmentMap.items;
                                int[] sHashes = segmentMap.hashes;
                                long[] sMeta = segmentMap.meta;
                                int sSize = sMeta.length - 2;
                                if (sSize >= 0) {
                                    int si = 0;
                                    while (true) {
                                        long sW = sMeta[si];
                                        boolean sFull = (~(sW << 7) & sW & 0x8080808080808080L) == 0x8080808080808080L;
                                        if (!sFull) {
                                            int sInner = ~(si - sSize) >>> 31;
                                            sInner = 8 - sInner;
                                            for (int sj = 0; sj < sInner; sj++) {
                                                if ((sW & 0xff) < 128L) {
                                                    int sk = (si << 3) + sj;
                                                    Object dep = sItems[sk];
                                                    int ver = sHashes[sk];
                                                    // Unlinks, from dependencies, each object recorded
                                                    // in the disposed observer's DependentSet.
                                                    this.removeDependent(key, dep);
                                                }
                                                sW >>= 8;
                                            }
                                            if (!(sInner == 8)) {
                                                break;
                                            }
                                        }
                                        if (si == sSize) {
                                            break;
                                        }
                                        si++;
                                    }
                                }
                            }

                            if (disposed) {
                                // The slot is removed while the scan goes on. w was copied from
                                // meta before the inner loop, so the removal does not change which
                                // later slots of this word are visited.
                                map.removeAt(k);
                            }
                        }
                        w >>= 8;
                    }
                    if (!(offset == 8)) {
                        break;
                    }
                }
                if (i == size) {
                    break;
                }
                i++;
            }
        }
    }
}
