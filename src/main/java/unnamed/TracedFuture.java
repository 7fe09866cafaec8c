/*
 * A single-assignment ListenableFuture guarded by its own monitor: the first set, setException or
 * cancel wins, and later ones return false. Completion wakes blocked get callers, then runs the
 * queued listeners outside the lock, and each listener hands its task to its executor. transform,
 * transformAsync and catching each build a new future fed by a listener on this one, so a failure
 * flows down the chain unless catching turns a matching type into a value.
 */
package unnamed;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.function.Function;

/**
 * The app's future: it completes once, with a value or a failure, then runs its listeners, and
 * chains transforms, asynchronous transforms and recoveries onto itself.
 */
public class TracedFuture implements ListenableFuture {
    /**
     * Holds the wrapped listeners until completion, then is cleared once they are copied out, so
     * each listener runs once.
     */
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private Object value;
    private Throwable failure;

    public static TracedFuture completed(Object value) {
        TracedFuture future = new TracedFuture();
        future.set(value);
        return future;
    }

    public static TracedFuture failed(Throwable failure) {
        TracedFuture future = new TracedFuture();
        future.setException(failure);
        return future;
    }

    /** The future itself when it is one of the app's, else one that completes as it does. */
    public static TracedFuture from(ListenableFuture future) {
        if (future instanceof TracedFuture) {
            return (TracedFuture) future;
        }
        TracedFuture traced = new TracedFuture();
        // With the inline executor, the copy completes on whatever thread finishes the source
        // future.
        future.addListener(() -> traced.completeFrom(future), InlineExecutor.INSTANCE);
        return traced;
    }

    private void completeFrom(java.util.concurrent.Future future) {
        try {
            set(future.get());
        } catch (ExecutionException e) {
            setException(e.getCause());
        } catch (Throwable e) {
            setException(e);
        }
    }

    public final boolean set(Object value) {
        return complete(value, null);
    }

    public final boolean setException(Throwable failure) {
        return complete(null, failure);
    }

    private boolean complete(Object value, Throwable failure) {
        List<Runnable> toRun;
        synchronized (this) {
            if (done) {
                return false;
            }
            done = true;
            this.value = value;
            this.failure = failure;
            notifyAll();
            // Listeners are copied here and run after the lock is released, so slow listeners do
            // not hold this future's monitor.
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : toRun) {
            listener.run();
        }
        return true;
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        Runnable onExecutor = () -> executor.execute(listener);
        synchronized (this) {
            // Checking done and queueing under one lock means a listener added while the future
            // completes is either in the copied list or runs at once, and is never lost.
            if (!done) {
                listeners.add(onExecutor);
                return;
            }
        }
        onExecutor.run();
    }

    /** Completes with the function of this future's value, worked out on the executor. */
    public final TracedFuture transform(Function function, Executor executor) {
        TracedFuture next = new TracedFuture();
        addListener(() -> {
            // A failure passes through unchanged and the function is not called. An exception
            // thrown by the function becomes the next future's failure.
            if (failure != null) {
                next.setException(failure);
                return;
            }
            try {
                next.set(function.apply(value));
            } catch (Throwable e) {
                next.setException(e);
            }
        }, executor);
        return next;
    }

    /** Completes as the future that the function makes of this future's value does. */
    public final TracedFuture transformAsync(Function function, Executor executor) {
        TracedFuture next = new TracedFuture();
        addListener(() -> {
            if (failure != null) {
                next.setException(failure);
                return;
            }
            try {
                // The function must return a ListenableFuture. A failed cast, or a null result
                // that throws on addListener, is caught below and fails next.
                ListenableFuture produced = (ListenableFuture) function.apply(value);
                produced.addListener(() -> next.completeFrom(produced), InlineExecutor.INSTANCE);
            } catch (Throwable e) {
                next.setException(e);
            }
        }, executor);
        return next;
    }

    /** A failure of the given type is turned into a value by the function; others pass on. */
    public final TracedFuture catching(Class type, Function function, Executor executor) {
        TracedFuture next = new TracedFuture();
        addListener(() -> {
            // Example: with type IOException, a FileNotFoundException failure goes to the
            // function, while an IllegalStateException passes on as is.
            if (failure == null) {
                next.set(value);
            } else if (type.isInstance(failure)) {
                try {
                    next.set(function.apply(failure));
                } catch (Throwable e) {
                    next.setException(e);
                }
            } else {
                next.setException(failure);
            }
        }, executor);
        return next;
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // Cancelling just completes the future with a CancellationException; mayInterruptIfRunning
        // is not used, and a future that is already done returns false.
        return setException(new CancellationException());
    }

    @Override
    public final synchronized boolean isCancelled() {
        return failure instanceof CancellationException;
    }

    @Override
    public final synchronized boolean isDone() {
        return done;
    }

    @Override
    public final synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return result();
    }

    @Override
    public final synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // The deadline is on the nanoTime clock, and each pass waits only the time left, so
        // repeated wakeups cannot stretch the total timeout.
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        // Cancellation is thrown directly, and any other failure is wrapped in an
        // ExecutionException, as the Future contract requires.
        if (failure instanceof CancellationException) {
            throw (CancellationException) failure;
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
