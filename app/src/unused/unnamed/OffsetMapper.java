/*
 * Maps a TransitionPhase to a value for a SizeTransformNode, with kind choosing the mapping and
 * offset holding the packed starting value. Kind 0 returns a SizeValue: the enter size function
 * applied for ordinal 0, the exit one for ordinal 2, and the value unchanged for ordinal 1 or when
 * no function is set. Any other kind returns an OffsetValue. It is nonzero only for ordinal 2,
 * when the node's current and target alignments both exist and differ and the exit has a size
 * change.
 */
package unnamed;

public final class OffsetMapper extends LambdaBase implements FloatConsumer {
    public final byte kind;
    public final SizeTransformNode owner;
    public final long offset;

    public OffsetMapper(SizeTransformNode sizeTransformNode, long j, byte b) {
        super(1);
        this.kind = b;
        this.owner = sizeTransformNode;
        this.offset = j;
    }

    @Override
    public final Object invoke(Object obj) {
        Object obj2 = null;
        SizeTransformNode node = this.owner;
        long j2 = this.offset;
        switch (this.kind) {
            case 0:
                int ordinal = ((TransitionPhase) obj).ordinal();
                // Ordinal 1 falls through every branch, so the starting value is returned as is.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // An ordinal beyond the three handled is reported through
                            // noWhenBranch, and the method returns null.
                            ErrorSink.noWhenBranch();
                            return obj2;
                        }
                        SizeChange exitChange = node.exit.data.changeSize;
                        if (exitChange != null) {
                            FloatConsumer sizeFunction = exitChange.sizeFunction;
                            if (sizeFunction != null) {
                                j2 = ((SizeValue) sizeFunction.invoke(new SizeValue(j2))).packed;
                            }
                        }
                    }
                } else {
                    SizeChange enterChange = node.enter.data.changeSize;
                    if (enterChange != null) {
                        FloatConsumer sizeFunction2 = enterChange.sizeFunction;
                        if (sizeFunction2 != null) {
                            j2 = ((SizeValue) sizeFunction2.invoke(new SizeValue(j2))).packed;
                        }
                    }
                }
                return new SizeValue(j2);
            default:
                TransitionPhase phase = (TransitionPhase) obj;
                long j;
                // Without both alignments, or with equal ones by ValueUtil.areEqual, there is
                // nothing to correct and the offset is 0.
                if (node.targetAlignment != null && node.currentAlignment() != null && !ValueUtil.areEqual(node.targetAlignment, node.currentAlignment())) {
                    int ordinal2 = phase.ordinal();
                    // Ordinals 0 and 1 also give 0; only ordinal 2 computes an offset.
                    if (ordinal2 != 0 && ordinal2 != 1) {
                        if (ordinal2 != 2) {
                            ErrorSink.noWhenBranch();
                            return obj2;
                        }
                        SizeChange exitChange2 = node.exit.data.changeSize;
                        if (exitChange2 != null) {
                            long size = ((SizeValue) exitChange2.sizeFunction.invoke(new SizeValue(j2))).packed;
                            AlignmentRule current = node.currentAlignment();
                            current.getClass();
                            ms0 layoutDirection = ms0.Ltr;
                            // Both alignments use left-to-right direction and the same pair of
                            // sizes, the starting value and the exit size. The result is current
                            // minus target: if current places content at x 20 and target at x 0,
                            // the offset is 20 in x.
                            long a = current.align(j2, size, layoutDirection);
                            AlignmentRule target = node.targetAlignment;
                            target.getClass();
                            j = OffsetValue.minus(a, target.align(j2, size, layoutDirection));
                        } else {
                            j = 0L;
                        }
                    } else {
                        j = 0L;
                    }
                } else {
                    j = 0L;
                }
                return new OffsetValue(j);
        }
    }
}
