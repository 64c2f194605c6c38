/*
 * Coroutine base that stores an integer kind as a byte and renders itself through LambdaRenderer
 * unless a completion is attached.
 */
package unnamed;

public abstract class BaseCoroutine extends ContinuationBase implements KindProvider
{

    public final byte kind;

    public BaseCoroutine(int kind, ContinuationContext context)
    {
        super(context);
        this.kind = (byte) kind;
    }

    @Override
    public final int getKind() { return kind; }

    @Override
    public final String toString()
    {
        if (completion != null) return super.toString();

        return LambdaRenderer.render(this);
    }
}
