package unnamed;

/** Handles an event of the type it is registered for. */
public interface HandlerBinding {
    void handle(Object event);
}
