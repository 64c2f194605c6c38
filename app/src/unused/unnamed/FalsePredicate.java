/*
 * A Condition whose invoke returns false on every call.
 */
package unnamed;

public final class FalsePredicate implements Condition {
    @Override
    public final boolean invoke() {
        return false;
    }
}
