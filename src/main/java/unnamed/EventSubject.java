package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A stream that the app publishes to; made with an initial value, it gives a new observer the
 * latest value first.
 */
public final class EventSubject extends EventStream {
    private final List<Consumer<Object>> observers;
    private boolean hasValue;
    private Object latest;

    public EventSubject() {
        this(new ArrayList<>());
    }

    private EventSubject(List<Consumer<Object>> observers) {
        super(observers::add);
        this.observers = observers;
    }

    public static EventSubject withInitialValue(Object value) {
        EventSubject subject = new EventSubject();
        subject.hasValue = true;
        subject.latest = value;
        return subject;
    }

    @Override
    public void subscribe(Consumer<Object> observer) {
        super.subscribe(observer);
        if (hasValue) {
            observer.accept(latest);
        }
    }

    public void publish(Object value) {
        if (hasValue) {
            latest = value;
        }
        for (Consumer<Object> observer : new ArrayList<>(observers)) {
            observer.accept(value);
        }
    }
}
