/*
 * Writes into a shared RefHolder, with label choosing what is stored and what is returned. Label
 * values other than 0 and 1 take the candidate path at the end.
 */
package unnamed;

public final class HolderConsumer
extends LambdaBase
implements FloatConsumer {
    public final byte label;
    public final RefHolder held;

    public HolderConsumer(RefHolder refHolder, byte label) {
        super(1);
        this.label = label;
        this.held = refHolder;
    }

    @Override
    public final Object invoke(Object object) {
        switch (this.label) {
            case 0: {
                // Label 0 overwrites the held value on each call and always returns true.
                this.held.value = (Token)object;
                return true;
            }
            case 1: {
                Node node = (Node)object;
                Object value = this.held.value;
                // Only the first eligible node is kept; later ones leave the existing value
                // untouched.
                if (value == null && node.eligible) {
                    this.held.value = node;
                }
                return true;
            }
        }
        Candidate candidate = (Candidate)object;
        RefHolder refHolder = this.held;
        boolean bl;
        // An attached candidate is stored and false is returned; a detached one leaves the holder
        // alone and yields true.
        if (((CoroutineTarget)candidate).node.attached) {
            refHolder.value = candidate;
            bl = false;
        } else {
            bl = true;
        }
        return bl;
    }
}
