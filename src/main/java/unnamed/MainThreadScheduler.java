/*
 * Adapts the main looper's Handler to ScheduledExecutorService: execute posts a command at once,
 * and a delayed Runnable becomes a DelayedTask posted for an absolute uptime. Each DelayedTask is
 * both the Runnable the handler runs and the future handed back, so cancelling it drops the queued
 * post as well as marking the future cancelled. Callable, fixed-rate and fixed-delay scheduling,
 * shutdown and awaiting termination throw UnsupportedOperationException, while isShutdown and
 * isTerminated always return false.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.Delayed;
import java.util.concurrent.FutureTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs work on the main thread, each after its delay; cancelled work is dropped. The main thread is
 * never shut down, and only one-shot work is scheduled on it.
 */
public final class MainThreadScheduler extends AbstractExecutorService implements ScheduledExecutorService {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
        // The deadline uses the uptime clock that postAtTime reads; a 2-second delay at uptime
        // 10,000 ms gives 12,000.
        DelayedTask task = new DelayedTask(command, SystemClock.uptimeMillis() + unit.toMillis(delay));
        handler.postAtTime(task, task.at);
        return task;
    }

    /**
     * Running the FutureTask runs the command and completes the future with a null result.
     */
    private final class DelayedTask extends FutureTask<Object> implements ScheduledFuture<Object> {
        final long at;

        DelayedTask(Runnable command, long at) {
            super(command, null);
            this.at = at;
        }

        @Override
        public long getDelay(TimeUnit unit) {
            // Turns negative once the deadline has passed.
            return unit.convert(at - SystemClock.uptimeMillis(), TimeUnit.MILLISECONDS);
        }

        @Override
        public int compareTo(Delayed other) {
            return Long.compare(getDelay(TimeUnit.MILLISECONDS), other.getDelay(TimeUnit.MILLISECONDS));
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            // Drops the queued post so the handler no longer holds this task.
            handler.removeCallbacks(this);
            return super.cancel(mayInterruptIfRunning);
        }
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(Runnable command, long initialDelay, long period, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(Runnable command, long initialDelay, long delay, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void shutdown() {
        throw new UnsupportedOperationException();
    }

    @Override
    public List<Runnable> shutdownNow() {
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean isShutdown() {
        return false;
    }

    @Override
    public boolean isTerminated() {
        return false;
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) {
        throw new UnsupportedOperationException();
    }
}
