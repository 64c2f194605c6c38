/*
 * Singleton state factory that creates a fresh IdentityState on every call; equality and hashing
 * go by identity, so only the INSTANCE itself compares equal to it.
 */
package unnamed;

public final class IdentityFactory extends StateFactoryBase {
    public static final IdentityFactory INSTANCE = new IdentityFactory();

    @Override
    public final CoroutineTarget createState() {
        return new IdentityState();
    }

    @Override
    public final void applyState(CoroutineTarget value) {
        value = (IdentityState) value;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this);
    }
}
