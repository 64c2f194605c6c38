package unnamed;

/**
 * The base of the merged function-reference classes (they mirror Kotlin's FunctionReferenceImpl):
 * a reference to a member of the receiver, which the groups read as receiver, target or model.
 */
public abstract class AbstractActionBase {
    public final Object receiver;
    public final Object target;
    public final Object model;
    public final int arity;
    public final Class owner;
    public final String name;
    public final String signature;

    public AbstractActionBase(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.arity = arity;
        this.receiver = receiver;
        this.target = receiver;
        this.model = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    /** Two references are equal when they name the same member of the same receiver, as Kotlin's are. */
    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AbstractActionBase)) {
            return false;
        }
        AbstractActionBase that = (AbstractActionBase) other;
        return that.getClass() == getClass() && that.receiver == receiver && that.name.equals(name) && that.signature.equals(signature);
    }

    @Override
    public int hashCode() {
        return (System.identityHashCode(receiver) * 31 + name.hashCode()) * 31 + signature.hashCode();
    }
}
