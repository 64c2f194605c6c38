/*
 * Every InheritMarker equals every other. hashCode uses no instance state, so all instances share
 * one hash, as equals requires.
 */
package unnamed;

public final class InheritMarker {

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof InheritMarker;
        }
    }

    @Override
    public final int hashCode() {
        int hash = InheritanceMode.Inherit.hashCode() * 31;
        hash = StringFormatter.combine(hash, 29791, true);
        return hash + Boolean.hashCode(true);
    }
}
