/*
 * Wraps a numeric id in a new VisualElement on each call.
 */
package unnamed;

/**
 * Makes logging tokens.
 */
public final class LoggingTokens {
    private LoggingTokens() {
    }

    public static VisualElement create(int id) {
        return new VisualElement(id);
    }
}
