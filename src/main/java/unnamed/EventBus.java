package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The events of one activity's screens: a screen registers while it is started, and a request to
 * close reaches every registered screen that closes on request.
 */
public final class EventBus {
    private final List<Object> subscribers = new ArrayList<>();

    public void register(Object subscriber) {
        subscribers.add(subscriber);
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void requestClose() {
        for (Object subscriber : new ArrayList<>(subscribers)) {
            if (subscriber instanceof CloseRequestListener) {
                ((CloseRequestListener) subscriber).onCloseRequested();
            }
        }
    }
}
