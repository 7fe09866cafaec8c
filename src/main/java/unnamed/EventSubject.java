package unnamed;

import java.util.function.Consumer;

/**
 * A stream that the app publishes to; made with an initial value, it gives a new observer the
 * latest value first.
 */
public final class EventSubject extends EventStream {
    private boolean hasValue;
    private Object latest;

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
        emit(value);
    }
}
