/*
 * Calls Composables.draw again with the captured start, arg and changed values, so it can be
 * invoked later as a callback that receives the composer as its first argument. Both kind branches
 * run the same code, so kind does not change the result, and the second argument is ignored. It
 * always returns UnitValue.INSTANCE.
 */
package unnamed;

public final class IntegerBlockAction implements TwoArgCallback {
    public final byte kind;
    public final long arg;
    public final int changed;
    public final int start;

    public IntegerBlockAction(int start, long arg, int changed, byte b) {
        this.kind = b;
        this.start = start;
        this.arg = arg;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        int startRestartGroup;
        switch (this.kind) {
            case 0:
                ComposerScope composer = (ComposerScope) p0;
                // OR-ing 1 sets the lowest bit of changed before updateChangedFlags adjusts the
                // flags; for example, 6 becomes 7.
                startRestartGroup = this.changed | 1;
                long j = this.arg;
                int i = this.start;
                Composables.draw(i, j, composer, ComposeUtils.updateChangedFlags(startRestartGroup));
                break;
            default:
                ComposerScope composer2 = (ComposerScope) p0;
                startRestartGroup = this.changed | 1;
                long j2 = this.arg;
                int i2 = this.start;
                Composables.draw(i2, j2, composer2, ComposeUtils.updateChangedFlags(startRestartGroup));
                break;
        }
        return UnitValue.INSTANCE;
    }
}
