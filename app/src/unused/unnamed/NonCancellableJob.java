/*
 * Job element that is always active and cannot be cancelled. cancel does nothing, isActive is
 * always true, isCancelled is always false, and start returns false. Child and completion
 * registrations all return the shared NoOpHandle. Asking for a cancellation exception or joining
 * throws, because this job never completes. One shared instance is built with the job context key,
 * so it can fill the job slot of a context.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class NonCancellableJob extends ContextElementBase implements CancellableTask {
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(ContextKeys.JOB);

    public NonCancellableJob(ContextKey key) {
        super(key);
    }

    @Override
    public void cancel(CancellationException cancellationException) {
    }

    @Override
    public ChildHandle attachChild(ChildTask child) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public Disposer invokeOnCompletion(Handler handler) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public boolean isActive() {
        return true;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public Object join(ContinuationRef continuation) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public boolean start() {
        // Returns false because the job is already active, so there is nothing to start.
        return false;
    }

    @Override
    public String toString() {
        return "NonCancellable";
    }

    @Override
    public Disposer invokeOnCompletion(boolean z, boolean z2, CompletionListener listener) {
        return NoOpHandle.INSTANCE;
    }
}
