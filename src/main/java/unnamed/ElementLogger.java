/*
 * A Consumer that logs one fixed element as shown on whichever InteractionLogger it receives.
 */
package unnamed;

import java.util.function.Consumer;

/**
 * Logs an element shown with an overlay's logger (cases 4 and 5).
 */
public final class ElementLogger implements Consumer<Object> {
    private final VisualElement element;

    public ElementLogger(VisualElement element, int index) {
        // Only indices 4 and 5 are accepted, and any other index fails here at construction.
        if (index != 4 && index != 5) {
            throw new IllegalStateException("No case " + index);
        }
        this.element = element;
    }

    @Override
    public void accept(Object logger) {
        ((InteractionLogger) logger).logShown(element);
    }
}
