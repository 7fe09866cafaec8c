/*
 * Keeps a visibility flag until send, which logs the element as shown or hidden by the flag at
 * that moment; the flag starts false, so sending before setVisible logs it as hidden.
 */
package unnamed;

/** An element shown or hidden, logged once sent. */
public final class VisibilityEvent {
    private final InteractionLogger logger;
    private final VisualElement element;
    private boolean visible;

    VisibilityEvent(InteractionLogger logger, VisualElement element) {
        this.logger = logger;
        this.element = element;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public void send() {
        if (visible) {
            logger.logShown(element);
        } else {
            logger.logHidden(element);
        }
    }
}
