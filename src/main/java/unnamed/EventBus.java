package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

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

    // The trim screen.
    /** Hands the event to every registered subscriber that takes events (a Consumer). */
    public void post(Object event) {
        for (Object subscriber : new ArrayList<>(subscribers)) {
            if (subscriber instanceof Consumer) {
                ((Consumer) subscriber).accept(event);
            }
        }
    }

    // The short-video camera.
    private final EventSubject session = EventSubject.withInitialValue(null);

    /** The creation session of the camera, or null before the camera has one. */
    public CreationSession getSession() {
        return (CreationSession) session.getValue();
    }

    /** Makes the session the current one and tells the session's observers. */
    public void setSession(CreationSession session) {
        this.session.publish(session);
    }

    /** The state of the project being made: the camera's session (null before there is one). */
    public ProjectState currentState() {
        return getSession();
    }

    /** The current session (null before there is one) and each session set after it. */
    public EventStream observeSession() {
        return session;
    }
}
