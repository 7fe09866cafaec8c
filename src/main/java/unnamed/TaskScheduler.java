package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

/**
 * Runs work that waits on the main thread, after its delay; the future of each completes once it ran,
 * and cancelling it drops the work. The cast session controller only keeps it.
 */
public final class TaskScheduler {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public TracedFuture schedule(Runnable task, long delay, TimeUnit unit) {
        TracedFuture future = new TracedFuture();
        Runnable run = () -> {
            task.run();
            future.set(null);
        };
        future.addListener(() -> handler.removeCallbacks(run), InlineExecutor.INSTANCE);
        handler.postDelayed(run, unit.toMillis(delay));
        return future;
    }
}
