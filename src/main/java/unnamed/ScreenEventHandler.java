package unnamed;

/**
 * Handles the events of a screen.
 */
public interface ScreenEventHandler {
    void handle(ScreenEvent event);
}
