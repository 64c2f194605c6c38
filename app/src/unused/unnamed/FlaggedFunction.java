/*
 * Two-argument block that casts its first argument to a CallbackSink and renders into the stored
 * scope. The renderer is chosen by a byte flag fixed at construction.
 */
package unnamed;

public final class FlaggedFunction implements ActionBlock
{
    public final RenderScope scope;
    public final byte flag;
    public FlaggedFunction(RenderScope scope, int id, byte flag) {
        this.flag = flag;
         this.scope = scope;
    }

    @Override
    public final Object invoke(Object act, Object i)
    {
        byte flag = this.flag;
        Unit unit = Unit.a;
        RenderScope scope = this.scope;

        CallbackSink act2 = (CallbackSink) act;

        // Flag 0 uses ContentRenderer, 1 uses Painter, and every other value falls through to
        // SlotRenderer; each branch returns Unit.
        switch (flag)
        {
            case 0:
                ContentRenderer.render(scope, act2,
                                        IntUtil.changedFlags(439));
                return unit;
            case 1:
                Painter.paint(scope, act2,
                                        IntUtil.changedFlags(7));
                return unit;
            default:
                SlotRenderer.render(scope, act2,
                                        IntUtil.changedFlags(55));
                return unit;
        }
    }
}
