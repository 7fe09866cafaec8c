/*
 * Builds a small single-value pipeline from a subscribe function: each operator returns a new
 * SingleResult whose source subscribes upstream and forwards the value or failure, so the whole
 * chain runs again for every subscription and nothing is cached. Work starts only when subscribe
 * is called. concat joins singles that arrive on an EventFlow into one flow of their values, taken
 * one at a time in arrival order.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.Consumer;
import java.util.function.Function;

/** One value to come, or a failure, given to each subscriber. */
public class SingleResult {
    /** Gives a subscriber its value or its failure. */
    interface Source {
        DisposableHandle subscribe(Consumer onSuccess, Consumer<Throwable> onError);
    }

    private final Source source;

    SingleResult(Source source) {
        this.source = source;
    }

    public DisposableHandle subscribe(Consumer onSuccess, Consumer onError) {
        // onError::accept adapts the caller's untyped Consumer to the Consumer<Throwable> that
        // Source expects.
        return source.subscribe(onSuccess, onError::accept);
    }

    public static SingleResult just(Object value) {
        return new SingleResult((success, error) -> {
            success.accept(value);
            // The value is delivered inside subscribe itself, so the returned handle is already
            // disposed and there is nothing to cancel.
            return DisposableHandle.DISPOSED;
        });
    }

    /** The callable's result, worked out for each subscriber; what it throws is the failure. */
    public static SingleResult fromCallable(Callable callable) {
        return new SingleResult((success, error) -> {
            Object value;
            try {
                value = callable.call();
            } catch (Exception e) {
                // Any Exception, checked or not, becomes the failure and success is skipped; an
                // Error is not caught and leaves subscribe.
                error.accept(e);
                return DisposableHandle.DISPOSED;
            }
            success.accept(value);
            return DisposableHandle.DISPOSED;
        });
    }

    public SingleResult map(Function mapper) {
        // The mapper runs on whatever thread delivers the upstream value; a failure skips it and
        // goes straight to error.
        return new SingleResult((success, error) -> source.subscribe(value -> success.accept(mapper.apply(value)), error));
    }

    public SingleResult doOnSuccess(Consumer action) {
        return new SingleResult((success, error) -> source.subscribe(value -> {
            // The action sees the value before the downstream subscriber does.
            action.accept(value);
            success.accept(value);
        }, error));
    }

    /** Hands the value or the failure to the subscriber through the executor. */
    public SingleResult observeOn(Executor executor) {
        // Both the value and the failure hop to the executor, so neither reaches the subscriber on
        // the upstream thread.
        return new SingleResult((success, error) -> source.subscribe(value -> executor.execute(() -> success.accept(value)),
                e -> executor.execute(() -> error.accept(e))));
    }

    /** The fallback's value when none came within the time (timed on the main thread). */
    public SingleResult timeout(long time, TimeUnit unit, SingleResult fallback) {
        return new SingleResult((success, error) -> {
            // Whichever comes first, the value, the failure or the timer, wins the compareAndSet;
            // anything that arrives later is dropped.
            AtomicBoolean done = new AtomicBoolean();
            Handler handler = new Handler(Looper.getMainLooper());
            // Slot 0 holds the upstream subscription and slot 1 the fallback's; both start as
            // DISPOSED so the disposer below works whichever of them ran.
            DisposableHandle[] handles = {DisposableHandle.DISPOSED, DisposableHandle.DISPOSED};
            Runnable onTimeout = () -> {
                if (done.compareAndSet(false, true)) {
                    // Upstream is disposed before the fallback is subscribed, so a late value is
                    // cut off as well as ignored.
                    handles[0].dispose();
                    handles[1] = fallback.source.subscribe(success, error);
                }
            };
            // Posting the timer before subscribing lets a source that answers at once, such as
            // just, remove it again; timeout(2, SECONDS, f) posts it with a 2000 ms delay.
            handler.postDelayed(onTimeout, unit.toMillis(time));
            handles[0] = source.subscribe(value -> {
                if (done.compareAndSet(false, true)) {
                    handler.removeCallbacks(onTimeout);
                    success.accept(value);
                }
            }, e -> {
                if (done.compareAndSet(false, true)) {
                    handler.removeCallbacks(onTimeout);
                    error.accept(e);
                }
            });
            // Cancelling removes the timer and disposes both slots, whether or not the fallback
            // was started.
            return () -> {
                handler.removeCallbacks(onTimeout);
                handles[0].dispose();
                handles[1].dispose();
            };
        });
    }

    /** The values of the flow's singles, each subscribed to once the one before has given its value. */
    public static EventFlow concat(EventFlow singles) {
        return new EventFlow((next, error, complete) -> {
            ArrayDeque<SingleResult> queue = new ArrayDeque<>();
            // state[0] is true while a single is in flight; state[1] becomes true once the outer
            // flow has completed.
            boolean[] state = {false, false};
            Runnable[] drain = {null};
            drain[0] = () -> {
                // While one single is running, new arrivals only wait in the queue.
                if (state[0]) {
                    return;
                }
                SingleResult single = queue.poll();
                if (single == null) {
                    // Completion is passed on only after the flow has ended and the queue is
                    // empty: singles A and B followed by completion give A's value, then B's, then
                    // complete.
                    if (state[1]) {
                        complete.run();
                    }
                    return;
                }
                state[0] = true;
                single.source.subscribe(value -> {
                    // The busy flag is cleared before next, so the drain call after it can start
                    // the next queued single.
                    state[0] = false;
                    next.accept(value);
                    drain[0].run();
                }, error);
            };
            // The returned handle is the outer flow's subscription; the handles of the inner
            // singles are not kept.
            return singles.subscribe(single -> {
                queue.add((SingleResult) single);
                drain[0].run();
            }, error, () -> {
                state[1] = true;
                drain[0].run();
            });
        });
    }
}
