/*
 * Builds a one-shot delay step by step: delay and deliverOn set state, then subscribeWith posts to
 * a main-looper handler and, once the delay passes, runs the action through the executor, which by
 * default runs it inline on the main thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

/**
 * Runs a task action once after a delay, through the executor given.
 */
public final class DelayedTask {
    private long delayMillis;
    private Executor executor = Runnable::run;

    public static DelayedTask start() {
        return new DelayedTask();
    }

    public DelayedTask delay(long delay, TimeUnit unit) {
        delayMillis = unit.toMillis(delay);
        return this;
    }

    public DelayedTask deliverOn(Executor executor) {
        this.executor = executor;
        return this;
    }

    public TaskAction subscribeWith(TaskAction action) {
        Handler handler = new Handler(Looper.getMainLooper());
        Runnable delivery = () -> executor.execute(action);
        // Disposing the action removes the pending post, so a cancelled action never reaches the
        // executor.
        action.set((DisposableHandle) () -> handler.removeCallbacks(delivery));
        handler.postDelayed(delivery, delayMillis);
        return action;
    }
}
