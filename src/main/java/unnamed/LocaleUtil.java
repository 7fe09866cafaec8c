/*
 * Turns a callable that returns a future into a future returned at once: the task runs on the
 * executor, and its inner future's value or failure is copied into a TracedFuture.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

/**
 * Futures: a task run on an executor that answers with a future, and a done future.
 */
public final class LocaleUtil {
    private LocaleUtil() {
    }

    public static ListenableFuture submitAsync(Callable task, Executor executor) {
        TracedFuture result = new TracedFuture();
        executor.execute(() -> {
            try {
                ListenableFuture inner = (ListenableFuture) task.call();
                // The listener runs inline on whichever thread completes the inner future.
                inner.addListener(() -> {
                    try {
                        result.set(inner.get());
                    } catch (Exception e) {
                        // get wraps failures, e.g. in ExecutionException, so the cause is passed
                        // on when there is one.
                        result.setException(e.getCause() != null ? e.getCause() : e);
                    }
                }, InlineExecutor.INSTANCE);
            } catch (Exception e) {
                // Failures of task.call, the cast or a null inner future fail the result directly.
                result.setException(e);
            }
        });
        return result;
    }

    public static ListenableFuture immediate(Object value) {
        return TracedFuture.completed(value);
    }
}
