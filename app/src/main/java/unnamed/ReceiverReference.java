package unnamed;

/** The function-reference base under the name ViewModelActionRunner extends. */
public abstract class ReceiverReference extends AbstractActionBase {
    public ReceiverReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
