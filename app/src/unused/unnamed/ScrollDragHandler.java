/*
 * Bridges scroll callbacks to a host's ScrollModel and a velocity sink. Drag events on axis 1, and
 * spin events on axis 1 with a negative delta, pass the low float of the packed amount to
 * dragOffset and report the change since lastOffset. Settle and fling events hand velocities to
 * the sink and report how much they consumed.
 */
package unnamed;

public final class ScrollDragHandler implements ScrollCallbacks {
    public final Runner host;
    public final FloatConsumer sink;

    public ScrollDragHandler(Runner host, FloatConsumer sink) {
        this.host = host;
        this.sink = sink;
    }

    @Override
    public final long onDrag(int axis, long consumed, long available) {
        if (axis == 1) {
            ScrollModel scroll = this.host.scroll;
            // Only the low 32 bits of available are read as the float delta; the high half is
            // ignored.
            float offset = scroll.dragOffset(Float.intBitsToFloat((int) (0xffffffffL & available)));
            FloatCell last = scroll.lastOffset;
            // A NaN lastOffset counts as 0, so a first offset of 12 reports 12, and a later offset
            // of 20 reports 8.
            float previous = Float.isNaN(last.getFloat()) ? 0.0f : last.getFloat();
            last.setFloat(offset);
            return packFloat(offset - previous);
        }
        return 0L;
    }

    // Packs the value into the low 32 bits, with zero in the high half.
    public final long packFloat(float value) {
        long high = Float.floatToRawIntBits(0.0F);
        return Float.floatToRawIntBits(value) & 0xffffffffL | high << 32;
    }

    @Override
    public final Object onSettle(long packedVelocity, Continuation continuation) {
        float velocity = Velocity.getComponent(packedVelocity);
        Runner host = this.host;
        float max = host.scroll.getMax();
        float end = host.scroll.getRange().getEnd();
        // A fling happens only for negative velocity while max exceeds the range end; with
        // velocity -300, max 500 and end 400, -300 is forwarded and returned as consumed,
        // otherwise zero velocity is returned.
        boolean shouldFling = velocity < 0.0f && max > end;
        long value = shouldFling ? packedVelocity : 0L;
        if (shouldFling) {
            FloatConsumer sink = this.sink;
            sink.invoke(Float.valueOf(velocity));
        }
        return new Velocity(value);
    }

    @Override
    public final Object onFlingStart(long consumed, long available, Continuation continuation) {
        FloatConsumer sink = this.sink;
        // The whole available velocity is forwarded, and all of it is reported as consumed.
        sink.invoke(Float.valueOf(Velocity.getComponent(available)));
        return new Velocity(available);
    }

    @Override
    public final long onSpin(int axis, long available) {
        float component = Float.intBitsToFloat((int) (available & 0xffffffffL));
        float fallback = 0.0f;
        // Unlike onDrag, a spin with a positive or zero delta is not applied and returns 0.
        if (component < 0.0f && axis == 1) {
            ScrollModel scroll = this.host.scroll;
            float offset = scroll.dragOffset(component);
            FloatCell last = scroll.lastOffset;
            float previous = !Float.isNaN(last.getFloat()) ? last.getFloat() : fallback;
            last.setFloat(offset);
            return packFloat(offset - previous);
        }
        return 0L;
    }
}
