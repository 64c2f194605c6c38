/*
 * A map entry whose setValue writes through to the builder of the owning MapNode.
 */
package unnamed;

public final class MapEntry extends AbstractReadList implements ValueStateRef {
    public final MapState mapRef;
    public Object value;

    public MapEntry(MapState mapState, Object key, Object newValue) {
        super(key, newValue, (byte) 0);
        this.mapRef = mapState;
        this.value = newValue;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object newValue) {
        Object oldValue = this.value;
        this.value = newValue;
        MapNode mapNode = (MapNode) this.mapRef.owner;
        MapBuilder builder = mapNode.builder;
        Object key = this.key;
        // If the key is no longer in the builder, only this entry's local value changes.
        if (!builder.containsKey(key)) {
            return oldValue;
        }
        boolean hasNext = mapNode.hasNext;
        if (hasNext) {
            if (!hasNext) {
                ErrorSink.fail();
                return null;
            }
            // The key at the node's current path position is captured before put, because put may
            // change the structure that the path points into.
            Bucket bucket = mapNode.path[mapNode.pathIndex];
            Object currentKey = bucket.buffer[bucket.index];
            builder.put(key, newValue);
            // The path is rebuilt from builder.root using the captured key and its hash, which is
            // 0 for a null key.
            mapNode.resetPath(currentKey != null ? currentKey.hashCode() : 0, builder.root, currentKey, 0);
        } else {
            builder.put(key, newValue);
        }
        // Copying modCount keeps the node in step with the builder after this entry's own write.
        mapNode.expectedModCount = builder.modCount;
        return oldValue;
    }
}
