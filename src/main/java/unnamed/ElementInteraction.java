/*
 * Stores the element's client data in the logger's map, then logs a click, show or hide of that
 * element.
 */
package unnamed;

/**
 * An element about to be logged, with the client data it carries (none when null).
 */
public final class ElementInteraction {
    private final InteractionLogger logger;
    private final VisualElement element;
    public Object clientData;

    ElementInteraction(InteractionLogger logger, VisualElement element) {
        this.logger = logger;
        this.element = element;
    }

    public void logClick() {
        // This is stored before each log call, so a later call for the same element replaces the
        // earlier data.
        logger.clientData.put(element, clientData);
        // The message is the element alone when there is no client data, otherwise the element, a
        // space, then the data.
        logger.log("interaction", clientData == null ? element : element + " " + clientData);
    }

    public void logShown() {
        logger.clientData.put(element, clientData);
        logger.logShown(element, clientData);
    }

    public void logHidden() {
        logger.clientData.put(element, clientData);
        logger.logHidden(element, clientData);
    }
}
