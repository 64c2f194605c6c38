/*
 * Coordinates one resume against suspension through an int field that is read and swapped with
 * sun.misc.Unsafe. resume stores 2 when it finds 0, and dispatches the value to the intercepted
 * continuation when it finds 1. resumeWith simply calls resume.
 */
package unnamed;

import sun.misc.Unsafe;

/** Continuation that is resumed at most once, either directly or by dispatching after suspension. */
public final class ResumableContinuation2 extends ContinuationBase {

    private volatile int _decision$volatile; // 0 = nothing, 1 = suspended, 2 = resumed

    public static final long stateOffset;

    static {
        try {
            // The field offset is looked up once, when the class loads, and any reflection failure
            // is rethrown unchanged through sneakyThrow.
            stateOffset = UnsafeAccess.unsafe.objectFieldOffset(ResumableContinuation2.class.getDeclaredField("_decision$volatile"));
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public final void resume(Object value) {
        while (true) {
            Unsafe unsafe = UnsafeAccess.unsafe;
            long offset = stateOffset;
            int decision = unsafe.getIntVolatile(this, offset);
            if (decision != 0) {
                if (decision != 1) {
                    // Any value other than 0 or 1 is reported as a repeated resume.
                    ErrorSink.fail("Already resumed");
                    return;
                }
                ActionRunner.dispatch(Intercepted.of(this.continuation), ResultBox.wrap(value));
                return;
            }
            // If another thread changed the field between the read and this swap, the swap fails
            // and the loop reads the new value.
            if (unsafe.compareAndSwapInt(this, offset, 0, 2)) {
                return;
            }
        }
    }

    @Override
    public final void resumeWith(Object result) {
        resume(result);
    }

    public ResumableContinuation2(ContinuationContext continuationContext, CoroutineContext context) {
        super(continuationContext, context);
    }

    /**
     * Generic erasure lets this throw a checked Throwable without declaring it; the return type
     * only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
