/*
 * Called with a long time value, this starts an animation. It builds an AnimationFrame from the
 * stored initial value, the target's spec and initial velocity, the converter and an EndWrapper
 * around onEnd. It passes the frame with velocityLimit, onEnd and onFinished to a40.x, then stores
 * it in ownerState so other code holding that holder can reach the running frame.
 */
package unnamed;

public final class AnimationStarter implements FloatConsumer {
    public final RefHolder ownerState;
    public final Object initialValue;
    public final AnimationTarget stateSource;
    public final ValueConverter typeConverter;
    public final EndCallback onEnd;
    public final float velocityLimit;
    public final FloatConsumer onFinished;

    public AnimationStarter(RefHolder refHolder, Object obj, AnimationTarget animationTarget, ValueConverter valueConverter, EndCallback endCallback, float f, FloatConsumer floatConsumer) {
        this.ownerState = refHolder;
        this.initialValue = obj;
        this.stateSource = animationTarget;
        this.typeConverter = valueConverter;
        this.onEnd = endCallback;
        this.velocityLimit = f;
        this.onFinished = floatConsumer;
    }

    @Override
    public final Object invoke(Object obj) {
        long longValue = ((Long) obj).longValue();
        AnimationTarget animationTarget = this.stateSource;
        SpecVector spec = animationTarget.spec();
        Object velocity = animationTarget.initialVelocity();
        EndCallback endCallback = this.onEnd;
        EndWrapper endWrapper = new EndWrapper(endCallback, (byte) 1);
        Object obj2 = this.initialValue;
        ValueConverter valueConverter = this.typeConverter;
        // The same time value fills both time arguments of the frame.
        AnimationFrame frame = new AnimationFrame(obj2, spec, valueConverter, longValue, velocity, longValue, endWrapper);
        a40.x(frame, longValue, this.velocityLimit, animationTarget, endCallback, this.onFinished);
        // The frame is published only after a40.x returns.
        this.ownerState.value = frame;
        return xf2.a;
    }
}
