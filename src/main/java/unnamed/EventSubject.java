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
        super(observer -> {
            observers.add(observer);
            return () -> observers.remove(observer);
        });
        this.observers = observers;
    }

    public static EventSubject withInitialValue(Object value) {
        EventSubject subject = new EventSubject();
        subject.hasValue = true;
        subject.latest = value;
        return subject;
    }

    @Override
    public DisposableHandle subscribe(Consumer<Object> observer) {
        DisposableHandle handle = super.subscribe(observer);
        if (hasValue) {
            observer.accept(latest);
        }
        return handle;
    }

    public void publish(Object value) {
        if (hasValue) {
            latest = value;
        }
        for (Consumer<Object> observer : new ArrayList<>(observers)) {
            observer.accept(value);
        }
    }

    /** The events of this subject, without the means to publish. */
    public EventStream asStream() {
        return new EventStream(this::subscribe);
    }

    // The trim screen.
    /** The latest value of a subject made with an initial value. */
    public Object getValue() {
        return latest;
    }
}
