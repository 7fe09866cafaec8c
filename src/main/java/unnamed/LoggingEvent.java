package unnamed;

/**
 * An element logged as shown on a screen.
 */
public final class LoggingEvent {
    public final VisualElement screen;
    public final VisualElement element;

    public LoggingEvent(VisualElement screen, VisualElement element) {
        this.screen = screen;
        this.element = element;
    }
}
