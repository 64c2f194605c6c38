/*
 * Converts a JsonMap to and from its entry map. Each direction first checks the decoder or encoder
 * with JsonChecks and then delegates to a new EntryMapSerializer. Deserialization wraps the map it
 * reads in a new JsonMap; serialization writes the JsonMap itself.
 */
package unnamed;

import java.util.Map;

public final class JsonMapSerializer implements KSerializer {
    public static final JsonMapSerializer INSTANCE = new JsonMapSerializer();
    public static final JsonMapDescriptor descriptor = JsonMapDescriptor.INSTANCE;

    @Override
    public final Object deserialize(JsonDecoder decoder) {
        JsonChecks.verifyDecoder(decoder);
        TextSerializer textSerializer = TextSerializer.INSTANCE;
        ElementSerializer elementSerializer = ElementSerializer.INSTANCE;
        // The decoded map is cast to Map, so the entry serializer must produce one.
        Map map = (Map) new EntryMapSerializer().readMap(decoder);
        return new JsonMap(map);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(kotlinx.serialization.json.internal.b encoder, Object obj) {
        JsonMap jsonMap = (JsonMap) obj;
        // Throws NullPointerException for a null value before the encoder is checked.
        jsonMap.getClass();
        JsonChecks.verifyEncoder(encoder);
        TextSerializer textSerializer = TextSerializer.INSTANCE;
        ElementSerializer elementSerializer = ElementSerializer.INSTANCE;
        new EntryMapSerializer().writeMap(encoder, jsonMap);
    }
}
