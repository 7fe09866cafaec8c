package unnamed;

/**
 * A tap on an element, logged when sent.
 */
public final class ClickLogEvent {
    private final InteractionLogger logger;
    private final VisualElement element;

    public ClickLogEvent(InteractionLogger logger, VisualElement element) {
        this.logger = logger;
        this.element = element;
    }

    public void send() {
        logger.logInteraction(3, element, null);
    }
}
