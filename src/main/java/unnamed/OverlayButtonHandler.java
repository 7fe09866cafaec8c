package unnamed;

import java.util.Map;

/**
 * Puts up a button that an overlay hands it, with its params, logging it shown with its element
 * type and text.
 */
public final class OverlayButtonHandler {
    private final InteractionLogger logger;

    public OverlayButtonHandler(InteractionLogger logger) {
        this.logger = logger;
    }

    public void handle(OverlayButtonRenderer button, Map params) {
        logger.logShown(LoggingTokens.create(button.loggingDirectives.visualElementType), FormattedStrings.toSpanned(button.text));
    }
}
