package unnamed;

/**
 * The button that an error offers, in its style.
 */
public final class ErrorButtonRenderer {
    public static final ErrorButtonRenderer DEFAULT = new ErrorButtonRenderer(null);

    public final ButtonStyle style;

    public ErrorButtonRenderer(ButtonStyle style) {
        this.style = style;
    }
}
