package unnamed;

import java.util.NoSuchElementException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * A flow of values that may end: each subscriber hears its values, then its end or its failure
 * (EventStream's events never end).
 */
public class EventFlow implements FlowPublisher {
    private final FlowPublisher source;

    EventFlow(FlowPublisher source) {
        this.source = source;
    }

    @Override
    public DisposableHandle subscribe(Consumer onNext, Consumer<Throwable> onError, Runnable onComplete) {
        return source.subscribe(onNext, onError, onComplete);
    }

    /** A failure is logged. */
    public DisposableHandle subscribe(Consumer onNext) {
        return subscribe(onNext, error -> Logger.e("Flow failed", error), () -> {
        });
    }

    /** The items in order, then its end. */
    public static EventFlow fromIterable(Iterable items) {
        return new EventFlow((next, error, complete) -> {
            for (Object item : items) {
                next.accept(item);
            }
            complete.run();
            return DisposableHandle.DISPOSED;
        });
    }

    public EventFlow map(Function mapper) {
        return new EventFlow((next, error, complete) -> subscribe(value -> next.accept(mapper.apply(value)), error, complete));
    }

    /** Hands each value, the end and a failure to the subscriber through the executor. */
    public EventFlow onScheduler(Executor executor) {
        return new EventFlow((next, error, complete) -> subscribe(value -> executor.execute(() -> next.accept(value)),
                e -> executor.execute(() -> error.accept(e)), () -> executor.execute(complete)));
    }

    /** The latest of each, combined, once each has given one; it ends when both have. */
    public static EventFlow combine(FlowPublisher first, FlowPublisher second, BiFunction combiner) {
        return new EventFlow((next, error, complete) -> {
            Object[] latest = new Object[2];
            boolean[] given = new boolean[2];
            int[] ended = {0};
            FlowPublisher[] sources = {first, second};
            DisposableHandle[] handles = new DisposableHandle[2];
            for (int i = 0; i < 2; i++) {
                int index = i;
                handles[i] = sources[i].subscribe(value -> {
                    latest[index] = value;
                    given[index] = true;
                    if (given[0] && given[1]) {
                        next.accept(combiner.apply(latest[0], latest[1]));
                    }
                }, error, () -> {
                    if (++ended[0] == 2) {
                        complete.run();
                    }
                });
            }
            return () -> {
                handles[0].dispose();
                handles[1].dispose();
            };
        });
    }

    /** The first value, letting go of the flow; NoSuchElementException when it ends without one. */
    public SingleResult firstOrError() {
        return new SingleResult((success, error) -> {
            AtomicBoolean done = new AtomicBoolean();
            DisposableHandle[] handle = {null};
            handle[0] = subscribe(value -> {
                if (done.compareAndSet(false, true)) {
                    if (handle[0] != null) {
                        handle[0].dispose();
                    }
                    success.accept(value);
                }
            }, e -> {
                if (done.compareAndSet(false, true)) {
                    error.accept(e);
                }
            }, () -> {
                if (done.compareAndSet(false, true)) {
                    error.accept(new NoSuchElementException());
                }
            });
            if (done.get()) {
                handle[0].dispose();
            }
            return handle[0];
        });
    }

    /** Whether every value passes, false at the first that does not. */
    public SingleResult all(Predicate predicate) {
        return new SingleResult((success, error) -> {
            AtomicBoolean done = new AtomicBoolean();
            return subscribe(value -> {
                if (!predicate.test(value) && done.compareAndSet(false, true)) {
                    success.accept(false);
                }
            }, e -> {
                if (done.compareAndSet(false, true)) {
                    error.accept(e);
                }
            }, () -> {
                if (done.compareAndSet(false, true)) {
                    success.accept(true);
                }
            });
        });
    }
}
