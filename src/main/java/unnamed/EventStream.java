package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.function.Consumer;

/**
 * A stream of events: observers hear each event as it comes, until they let go of the stream; a
 * derived stream drops repeats of what it hears.
 */
public class EventStream {
    private final List<Consumer<Object>> observers = new ArrayList<>();

    /** The handle lets the observer go. */
    public DisposableHandle subscribe(Consumer<Object> observer) {
        observers.add(observer);
        return () -> observers.remove(observer);
    }

    void emit(Object event) {
        for (Consumer<Object> observer : new ArrayList<>(observers)) {
            observer.accept(event);
        }
    }

    public EventStream distinctUntilChanged() {
        EventStream derived = new EventStream();
        Object[] last = {null};
        boolean[] any = {false};
        subscribe(event -> {
            if (!any[0] || !Objects.equals(last[0], event)) {
                any[0] = true;
                last[0] = event;
                derived.emit(event);
            }
        });
        return derived;
    }
}
