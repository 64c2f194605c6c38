package unnamed;

import java.util.concurrent.CancellationException;

/**
 * It behaves like any CancellationException, but every instance reports one shared stack trace.
 */
public final class StacklessCancellationException extends CancellationException {
    // uses a shared stack trace instead of capturing one
    @Override
    public final Throwable fillInStackTrace() {
        setStackTrace(ActionRunner.STACKLESS_TRACE);
        return this;
    }

    public StacklessCancellationException(String str) {
        super(str);
    }
}
