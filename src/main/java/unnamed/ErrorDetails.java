package unnamed;

/**
 * What the player says of a failure: its title, message and subtitle, the upsell button it offers,
 * and whether it can be retried. b holds which are given: 1 title, 2 message, 4 subtitle, 8 button.
 */
public final class ErrorDetails {
    public final FormattedText title;
    public final FormattedText message;
    public final FormattedText subtitle;
    public final ErrorButtonRenderer upsellRenderer;
    public final boolean retryable;
    public final int b;

    public ErrorDetails(FormattedText title, FormattedText message, FormattedText subtitle,
            ErrorButtonRenderer upsellRenderer, boolean retryable) {
        this.title = title;
        this.message = message;
        this.subtitle = subtitle;
        this.upsellRenderer = upsellRenderer;
        this.retryable = retryable;
        b = (title != null ? 1 : 0) | (message != null ? 2 : 0) | (subtitle != null ? 4 : 0) | (upsellRenderer != null ? 8 : 0);
    }
}
