/*
 * Abstract base that holds one state object, picked by a byte in the constructor, alongside
 * abstract hooks for subclasses. Its concrete helpers append SourceEntry objects to state.
 * findSource walks a SourceInfo tree depth first for a given leaf and records one entry per level
 * on the way back up. The helpers cast state to ArrayList, so they require the list made by the
 * default constructor branch.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ChildSourceBuffer {
    public final Object state;

    public ChildSourceBuffer(byte b) {
        // Byte 1 stores a plain Object, byte 2 a ValueSource of false, and any other value an
        // empty ArrayList.
        switch (b) {
            case 1:
                this.state = new Object();
                return;
            case 2:
                this.state = ValueSource.of(Boolean.FALSE);
                return;
            default:
                this.state = new ArrayList<>();
                return;
        }
    }

    public abstract void bindContext(Scope scope);

    public abstract Object currentValue();

    public abstract void consume(Object obj);

    public abstract void apply(Node node);

    public abstract Object pendingValue();

    public abstract Callback createHandler(Scope scope);

    public abstract void start();

    public abstract void stop();

    public void addEntry(int i, SourceInfo sourceInfo, Object obj) {
        SourceEntry sourceEntry = new SourceEntry(i, null, null);
        ((ArrayList) this.state).add(sourceEntry);
    }

    public void addIfMatches(int i, Object obj, SourceInfo sourceInfo, Object obj2) {
        // An entry is added only when obj matches Sentinels.EMPTY; otherwise nothing changes.
        if (!RoundedPolygonShapeKt.matches(obj, Sentinels.EMPTY)) {
            return;
        }
        addEntry(i, sourceInfo, null);
    }

    public boolean findSource(int i, SourceInfo sourceInfo, Object obj) {
        ArrayList arrayList = sourceInfo.children;
        // A SourceInfo with no child list counts as a match at once and is recorded with index i.
        if (arrayList == null) {
            addEntry(i, sourceInfo, null);
            return true;
        }
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object obj2 = arrayList.get(i2);
            if (obj2 instanceof LeafSource) {
                // Leaves are compared by identity, not by equals.
                if (obj2 == obj) {
                    addEntry(0, sourceInfo, obj2);
                    return true;
                }
            } else if (obj2 instanceof SourceInfo) {
                // On a nested hit, the inner call has already recorded its entries, so this level
                // appends one more with index 0. A leaf two levels down therefore yields the inner
                // entry first and the outer one second.
                if (findSource(i, (SourceInfo) obj2, obj)) {
                    addEntry(0, sourceInfo, obj2);
                    return true;
                }
            } else {
                // Any child that is neither a leaf nor a SourceInfo is reported and ends the
                // search with false, even if a later child would match.
                DatabaseMigrations.report(obj2, "Unexpected child source info ");
                return false;
            }
        }
        return false;
    }

    public void onAttach(AttachContext attachContext) {
    }

    public void onDetach() {
    }
}
