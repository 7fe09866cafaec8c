package unnamed;

import java.util.Objects;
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
}
