package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Work scheduled on an executor, as a future.
 */
public final class ScheduledFutures {
    private ScheduledFutures() {
    }

    /** Done once the task ran after the delay; cancelling it drops the task. */
    public static ListenableFuture schedule(Runnable task, long delay, TimeUnit unit, ScheduledExecutorService executor) {
        TracedFuture future = new TracedFuture();
        ScheduledFuture<?> scheduled = executor.schedule(() -> {
            try {
                task.run();
                future.set(null);
            } catch (Throwable t) {
                future.setException(t);
            }
        }, delay, unit);
        future.addListener(() -> {
            if (future.isCancelled()) {
                scheduled.cancel(false);
            }
        }, InlineExecutor.INSTANCE);
        return future;
    }
}
