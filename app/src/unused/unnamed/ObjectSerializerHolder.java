/*
 * Returns the shared GeneratedSerializer instance from serializer().
 */
package unnamed;

public final class ObjectSerializerHolder {
    public final ValueSerializer serializer() {
        return GeneratedSerializer.INSTANCE;
    }
}
