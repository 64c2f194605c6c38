/*
 * Singleton coroutine dispatcher that forwards all dispatched work to one handle created on a
 * shared unbounded scheduler, and also serves as a plain Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class IoDispatcher extends ExecutorCoroutineDispatcher implements Executor {
    public static final IoDispatcher INSTANCE;
    public static final DispatcherHandle parallelDispatcher;

    static {
        IoDispatcher ioDispatcher = new IoDispatcher();
        INSTANCE = ioDispatcher;
        // Parallelism defaults to at least 64, overridable by the system property
        int cores = CoreConfig.availableCores;
        // The default is the larger of 64 and the core count: 8 cores give 64, and 96 cores give
        // 96.
        parallelDispatcher = UnboundedScheduler.INSTANCE.createHandle(ConfigKt.systemProp(64 >= cores ? 64 : cores, 12, "kotlinx.coroutines.io.parallelism"));
    }

    @Override
    public String toString() {
        return "Dispatchers.IO";
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        parallelDispatcher.dispatch(context, block);
    }

    @Override
    public void close() {
        // Close always throws, so a caller cannot shut down this shared instance.
        throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
    }

    @Override
    public void execute(Runnable command) {
        enqueue(IoSchedulerKt.EmptyCoroutineContext, command);
    }
}
