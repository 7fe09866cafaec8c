package unnamed;

/** A screen that keeps the handlers registered for its views' events, by event type. */
public interface HandlerHost {
    HandlerBinding lookupHandler(Class eventType);

    void registerHandler(Class eventType, HandlerBinding binding);
}
