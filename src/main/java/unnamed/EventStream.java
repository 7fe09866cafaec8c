package unnamed;

import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.function.BiFunction;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Predicate;

/**
 * A stream of events. Each observer hears the events that come after it subscribes, until it lets
 * go of the handle that subscribing gives; a derived stream filters, folds (starting with its seed),
 * maps or drops repeats of them, with its own state for each observer.
 */
public class EventStream {
    private final Function<Consumer<Object>, DisposableHandle> onSubscribe;

    EventStream(Function<Consumer<Object>, DisposableHandle> onSubscribe) {
        this.onSubscribe = onSubscribe;
    }

    public DisposableHandle subscribe(Consumer<Object> observer) {
        return onSubscribe.apply(observer);
    }

    /** A stream with no events. */
    public static EventStream empty() {
        return new EventStream(observer -> DisposableHandle.DISPOSED);
    }

    public EventStream filter(Predicate predicate) {
        return new EventStream(observer -> subscribe(event -> {
            if (predicate.test(event)) {
                observer.accept(event);
            }
        }));
    }

    /** Gives the seed, then the seed folded with each event in turn. */
    public EventStream scan(Object seed, BiFunction accumulator) {
        return new EventStream(observer -> {
            Object[] state = {seed};
            observer.accept(seed);
            return subscribe(event -> {
                state[0] = accumulator.apply(state[0], event);
                observer.accept(state[0]);
            });
        });
    }

    public EventStream map(Function mapper) {
        return new EventStream(observer -> subscribe(event -> observer.accept(mapper.apply(event))));
    }

    public EventStream distinctUntilChanged() {
        return new EventStream(observer -> {
            Object[] last = {null};
            boolean[] any = {false};
            return subscribe(event -> {
                if (!any[0] || !Objects.equals(last[0], event)) {
                    any[0] = true;
                    last[0] = event;
                    observer.accept(event);
                }
            });
        });
    }

    /** Like subscribe; what the observer throws goes to onError. */
    public DisposableHandle subscribe(Consumer<Object> observer, Consumer<Object> onError) {
        return subscribe(event -> {
            try {
                observer.accept(event);
            } catch (RuntimeException e) {
                onError.accept(e);
            }
        });
    }

    /** Hands each event to the observer through the executor. */
    public EventStream runOn(Executor executor) {
        return new EventStream(observer -> subscribe(event -> executor.execute(() -> observer.accept(event))));
    }

    /** The stream that the function makes of this one. */
    public EventStream transform(Function<EventStream, EventStream> transformer) {
        return transformer.apply(this);
    }

    /** The events of the stream mapped from the latest event, letting go of the one before. */
    public EventStream flatMapWith(Function mapper) {
        return new EventStream(observer -> {
            DisposableHandle[] inner = {null};
            DisposableHandle outer = subscribe(event -> {
                if (inner[0] != null) {
                    inner[0].dispose();
                }
                inner[0] = ((EventStream) mapper.apply(event)).subscribe(observer);
            });
            return () -> {
                outer.dispose();
                if (inner[0] != null) {
                    inner[0].dispose();
                }
            };
        });
    }

    /** Runs the action as each observer subscribes. */
    public EventStream onSubscribeDo(Runnable action) {
        return new EventStream(observer -> {
            action.run();
            return subscribe(observer);
        });
    }

    /** Runs the action as each observer lets go. */
    public EventStream onDisposeDo(Runnable action) {
        return new EventStream(observer -> {
            DisposableHandle handle = subscribe(observer);
            return () -> {
                action.run();
                handle.dispose();
            };
        });
    }

    /** One subscription to this stream shared by all observers, kept while any is left. */
    public EventStream shared() {
        EventSubject hub = new EventSubject();
        int[] count = {0};
        DisposableHandle[] upstream = {null};
        return new EventStream(observer -> {
            DisposableHandle handle = hub.subscribe(observer);
            if (count[0]++ == 0) {
                upstream[0] = subscribe(hub::publish);
            }
            return () -> {
                handle.dispose();
                if (--count[0] == 0) {
                    upstream[0].dispose();
                }
            };
        });
    }

    /** Subscribes now, for good, and gives the events from here on to its observers. */
    public EventStream connected() {
        EventSubject hub = new EventSubject();
        subscribe(hub::publish);
        return hub;
    }

    /** Subscribes once, on the first observer; each observer gets the latest event first. */
    public EventStream replayLast() {
        EventSubject hub = new EventSubject();
        Object[] last = {null};
        boolean[] state = {false, false};
        return new EventStream(observer -> {
            if (!state[0]) {
                state[0] = true;
                subscribe(event -> {
                    last[0] = event;
                    state[1] = true;
                    hub.publish(event);
                });
            }
            if (state[1]) {
                observer.accept(last[0]);
            }
            return hub.subscribe(observer);
        });
    }

    /** The events as they come: an observer here never falls behind, so none is dropped. */
    public EventStream toFlow(BackpressureMode mode) {
        return this;
    }

    /** The same events, as an observable: the app's two kinds of stream are one here. */
    public EventStream toObservable() {
        return this;
    }

    /** The latest of each stream, combined, once each has given one. */
    public static EventStream combine(EventStream first, EventStream second, BiFunction combiner) {
        return combineAll(values -> combiner.apply(values[0], values[1]), first, second);
    }

    public static EventStream combine(EventStream first, EventStream second, EventStream third, Function3 combiner) {
        return combineAll(values -> combiner.apply(values[0], values[1], values[2]), first, second, third);
    }

    private static EventStream combineAll(Function<Object[], Object> combiner, EventStream... sources) {
        return new EventStream(observer -> {
            Object[] latest = new Object[sources.length];
            boolean[] given = new boolean[sources.length];
            DisposableHandle[] handles = new DisposableHandle[sources.length];
            for (int i = 0; i < sources.length; i++) {
                int index = i;
                handles[i] = sources[i].subscribe(event -> {
                    latest[index] = event;
                    given[index] = true;
                    for (boolean each : given) {
                        if (!each) {
                            return;
                        }
                    }
                    observer.accept(combiner.apply(latest.clone()));
                });
            }
            return () -> {
                for (DisposableHandle handle : handles) {
                    handle.dispose();
                }
            };
        });
    }

    /** Combines three values into one. */
    public interface Function3 {
        Object apply(Object first, Object second, Object third);
    }
}
